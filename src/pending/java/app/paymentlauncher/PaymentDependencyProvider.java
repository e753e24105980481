package app.paymentlauncher;

import app.di3.ProviderPair;

public final class PaymentDependencyProvider implements ActivityLauncherHolder {
    public final ProviderPair dependency;

    public PaymentDependencyProvider(ProviderPair dependency) {
        this.dependency = dependency;
    }

    /**
     * Builds a new PaymentDependencyProvider on every call before passing it to Vd.e.a.
     */
    public static Vd.e of(ProviderPair dependency) {
        return Vd.e.a(new PaymentDependencyProvider(dependency));
    }
}
