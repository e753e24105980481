/*
 * Wires the system back button to onBack while enabled holds, as a restartable composable that
 * skips its body when neither argument changed.
 */
package accounts;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/** The account picker's back handling: back reaches onBack while enabled. */
public abstract class InlineContentLambda {
    public static final void render(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1052360393);
        int dirty = changed | (c.changed(enabled) ? 4 : 2) | (c.changedInstance(onBack) ? 32 : 16);
        // 19 masks bits 0, 1 and 4; a result of 18 means both arguments are unchanged and nothing
        // forces a run, so the body is skipped.
        if (c.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            BackHandlerKt.BackHandler(enabled, onBack, c, dirty & 126, 0);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.activity.compose.BackHandlerRestart(enabled, onBack, changed, defaults, 1));
        }
    }
}
