/*
 * Composable block that draws one of several toggle composables with the same checked, enabled and
 * onToggle values, chosen by mode. Modes 0, 1 and any value above 2 or below 0 act as restart
 * blocks that pass fixed, updated flags. Mode 2 is a content block that obeys the composer's skip
 * check. The three-argument constructor always sets mode 2.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import toggles.ToggleComposables;

import app.ui.compose3.VerifyCodeComposable;

import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    public final boolean checked;
    public final boolean enabled;
    public final Function0 onToggle;
    // Selects which composable invoke renders.
    public final int mode;

    /**
     * mode 0 selects buttonAccessory, 1 and 2 select toggleRow, and any other value selects
     * verifyCodeToggle.
     */
    public ToggleLambda(boolean checked, boolean enabled, Function0 onToggle, int flags, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changed;
        switch (this.mode) {
            case 0:
                num.getClass();
                // Uses 7 where the other restart branches use 1.
                int accessoryFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // checked and enabled fill the first two slots, which ButtonContentLambda fills
                // with enabled and showIndicator.
                ButtonComposables.buttonAccessory(this.checked, this.enabled, this.onToggle, composer, accessoryFlags);
                break;
            case 1:
                num.getClass();
                int toggleFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ToggleComposables.toggleRow(this.checked, this.enabled, this.onToggle, composer, toggleFlags);
                break;
            case 2:
                int intValue = num.intValue();
                // The only branch that reads the incoming flags; when their low two bits equal 2
                // and the composer allows it, the row is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes 0 as flags, so toggleRow gets no changed information from this
                    // caller.
                    ToggleComposables.toggleRow(this.checked, this.enabled, this.onToggle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                num.getClass();
                int verifyFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VerifyCodeComposable.verifyCodeToggle(this.checked, this.enabled, this.onToggle, composer, verifyFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Short constructor for the content-block form; invoke then runs the skip-checking toggleRow
     * branch.
     */
    public ToggleLambda(boolean checked, boolean enabled, Function0 onToggle) {
        this.mode = 2;
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }
}
