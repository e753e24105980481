package toggles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.ButtonParts;
import app.ui.ToggleLambda;

import kotlin.jvm.functions.Function0;

/** The settings switch; it restarts through ToggleLambda mode 1. */
public abstract class ToggleComposables {

    /** A switch showing checked; a change runs onToggle. */
    public static void toggleRow(boolean checked, boolean enabled, Function0 onToggle, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1283020161);
        ButtonParts.ToggleRowContent(checked, enabled, onToggle, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleLambda(checked, enabled, onToggle, changed, 1));
        }
    }
}
