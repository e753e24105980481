// Stands in for the payment SDK's embedded-form activity (the SDK isn't served at the version the app names); plain: it keeps its
// form state (p) and the result k hands back.
package com.stripe.android.paymentelement.embedded.form;

import androidx.activity.ComponentActivity;

public class FormActivity extends ComponentActivity {
    /** The form's state: its selection as a flow. */
    public static final class FormState {
        public final kotlinx.coroutines.flow.StateFlow<?> selection;

        public FormState(kotlinx.coroutines.flow.StateFlow<?> selection) {
            this.selection = selection;
        }
    }

    /** The form's state, null until it has one. */
    public FormState p;

    /** The result handed back to the caller. */
    public Object result;

    /** Hands result back to the caller. */
    public void k(Object result) {
        this.result = result;
        setResult(RESULT_OK);
    }
}
