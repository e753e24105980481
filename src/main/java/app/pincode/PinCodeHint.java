package app.pincode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import bacs.mandate.ComposableWrapper;

/**
 * A field's hint, lowered by hand as the Compose compiler lowers a composable hint(text,
 * modifier = Modifier, enabled = true), with the flags and composer first as its restart lambda
 * ComposableWrapper(…, 3) calls it. The body is PinCodeTextsKt.PinCodeHintText.
 */
public final class PinCodeHint {
    private PinCodeHint() {
    }

    public static void hint(int changed, int defaults, Composer composer, Modifier modifier, String text, boolean enabled) {
        composer = composer.startRestartGroup(1913408745);
        // Each parameter's change bits: text 1-3, modifier 4-6, enabled 7-9 (2 same, 4 changed).
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            PinCodeTextsKt.PinCodeHintText(text, modifier, enabled, composer, dirty & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(text, modifier, enabled, changed, defaults, 3));
        }
    }
}
