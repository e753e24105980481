/*
 * Draws one of two texts for a CVC field from the shared StateValue. Variant 0 renders the label
 * from state.labelRes tagged TEST_TAG_CVC_LABEL, and any other variant renders state.text as field
 * text. Both branches skip when the low two bits of the mask equal 2, meaning no argument changed.
 */
package app.cvc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import labels.LabelText;
import app.pincode.LabeledTextField;

public final class LabelLambda implements Function2 {
    public final int variant;
    public final StateValue state;

    public LabelLambda(StateValue state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.variant;
        Composer composer = (Composer) arg0;
        int changed = ((Integer) arg1).intValue();
        switch (variant) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // labelRes is resolved on each execution, so a changed resource id appears on
                    // the next recomposition.
                    String labelString = StringResources_androidKt.stringResource(this.state.labelRes, composer, 0);
                    LabelText.Label(labelString, TestTagKt.testTag(Modifier.Companion, "TEST_TAG_CVC_LABEL"), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The second argument is always false.
                    LabeledTextField.FieldText(this.state.text, false, null, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
