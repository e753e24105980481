/*
 * Draws a thin menu divider through MenuValueCalls.divider, using the theme's border color and a
 * thickness of 0.5, and skips the work when the modifier is reported unchanged.
 */
package app.menu;

import composevalues.MenuValueCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.MenuDividerRecomposer;

public abstract class MenuDividerKt {
    public static final void MenuDivider(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(206644096);
        // Bit 0 of defaults marks modifier as omitted and gives it static bits 6; otherwise 4 or 2
        // records whether the composer saw a new modifier. Example: defaults 1 and changed 0 give
        // dirty 6, so dirty & 3 is 2 and the call may be skipped.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed;
        if (!composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) modifier = Modifier.Companion;
            // (dirty & 14) forwards modifier's change bits, 384 marks the third argument (the 0.5
            // thickness) static, and defaults 8 lets divider use its own default for the fourth.
            MenuValueCalls.divider(modifier, ((AppColors) composerImpl.consume(AppTheme.LocalAppColors)).border, (float) 0.5, 0.0f, composerImpl, (dirty & 14) | 384, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuDividerRecomposer(modifier, changed, defaults, 1));
        }
    }
}
