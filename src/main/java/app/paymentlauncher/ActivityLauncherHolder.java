package app.paymentlauncher;

/**
 * The type PaymentDependencyProvider is bound as (an injected factory over a pair of providers);
 * no caller reads a member of it.
 */
public interface ActivityLauncherHolder {
}
