/*
 * Two composable bodies share fields whose meaning depends on which constructor ran. The
 * SoftwareKeyboardController constructor sets classId 0. Its body draws an IconButton tagged
 * "SHEET_NAVIGATION_BUTTON_TAG", enabled by $state, whose click action is a KeyboardHideAction
 * remembered for the current controller and onBack, and whose content is a CardBrandIcon built
 * from $visible and $mode. The IconSpec constructor sets classId 1, and its body passes the fields
 * to NavigationButtonComposables.iconButton.
 */
package app.billing;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;

import icons.IconSpec;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class KeyboardButtonLambda implements Function2 {
    // Selects which body invoke runs.
    public final int classId;
    /**
     * Holds a SoftwareKeyboardController for classId 0 and an IconSpec otherwise. Each branch
     * casts it to the type it expects.
     */
    public final Object $targets;
    public final long $mode;
    public final boolean $state;
    public final boolean $visible;
    public final Function0 $onBack;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.$targets;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs unless the low two flag bits are exactly 2 and the composer allows
                // skipping; otherwise skipToGroupEnd leaves the group as it was.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "SHEET_NAVIGATION_BUTTON_TAG");
                    // The plain | evaluates both changed checks, so the composer records both the
                    // controller and onBack on every pass.
                    boolean changed = composer.changed(controller) | composer.changed(this.$onBack);
                    Object remembered = composer.rememberedValue();
                    // A new KeyboardHideAction is built only when the controller or onBack
                    // changed, or when nothing is remembered yet. Otherwise the stored action is
                    // reused, so IconButton keeps receiving the same click object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new KeyboardHideAction(controller, this.$onBack);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonKt.IconButton((Function0) remembered, modifier, this.$state, null, (Function2) ComposableLambdaKt.rememberComposableLambda(951598290, true, new CardBrandIcon(this.$visible, this.$mode), composer, 54), composer, 24624, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                IconSpec iconSpec = (IconSpec) this.$targets;
                // Passes the fixed mask 196609 through updateChangedFlags, not a mask stored on
                // the instance.
                NavigationButtonComposables.iconButton(iconSpec, this.$mode, this.$state, this.$visible, this.$onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(196609));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 1. The changed parameter is not stored on the instance.
     */
    public KeyboardButtonLambda(IconSpec iconSpec, long mode, boolean state, boolean visible, Function0 onBack, int changed) {
        this.classId = 1;
        this.$targets = iconSpec;
        this.$mode = mode;
        this.$state = state;
        this.$visible = visible;
        this.$onBack = onBack;
    }

    public KeyboardButtonLambda(SoftwareKeyboardController softwareKeyboardController, Function0 onBack, boolean state, boolean visible, long mode) {
        this.classId = 0;
        this.$targets = softwareKeyboardController;
        this.$onBack = onBack;
        this.$state = state;
        this.$visible = visible;
        this.$mode = mode;
    }
}
