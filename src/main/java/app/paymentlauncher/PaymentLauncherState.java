/*
 * Abstract parcelable launch state. The view model factory reads its getters to wire dependencies,
 * and its concrete subclass decides a flag there.
 */
package app.paymentlauncher;

import android.os.Parcelable;

import java.util.Set;

public abstract class PaymentLauncherState implements Parcelable {
    public final Set allowedTypes;

    public abstract String getClientSecret();

    public abstract Set getPaymentMethodTypes();

    public abstract Integer getRequestCode();

    public abstract Object getResult();

    public abstract String getReturnUrl();

    public abstract boolean isLiveMode();

    public abstract boolean isSetupOnly();

    public PaymentLauncherState(Set set) {
        this.allowedTypes = set;
    }
}
