/*
 * Lazily supplies either the form activity's ViewModelStore or its default creation extras, chosen
 * by kind, as a Kotlin Function0 read only when invoked.
 */
package app.di2;

import kotlin.jvm.functions.Function0;

import com.stripe.android.paymentelement.embedded.form.FormActivity;

public final class ViewModelStoreSupplier implements Function0 {
    public final int kind;

    public final FormActivity activity;

    public ViewModelStoreSupplier(FormActivity formActivity, int i) {
        this.kind = i;
        this.activity = formActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            // Any kind other than 0, not just 1, yields the default creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
