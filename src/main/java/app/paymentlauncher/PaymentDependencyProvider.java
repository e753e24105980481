/*
 * Wraps a ProviderPair as an ActivityLauncherHolder. of() places a new wrapper in a Dagger
 * InstanceFactory, so every get on that factory returns that same wrapper.
 */
package app.paymentlauncher;

import app.di3.ProviderPair;

public final class PaymentDependencyProvider implements ActivityLauncherHolder {
    public final ProviderPair dependency;

    public PaymentDependencyProvider(ProviderPair dependency) {
        this.dependency = dependency;
    }

    public static dagger.internal.InstanceFactory of(ProviderPair dependency) {
        return (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new PaymentDependencyProvider(dependency));
    }
}
