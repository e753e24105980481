/*
 * Provider whose get builds a new wrapper around module.holder on every call, choosing the wrapper
 * class from kind, which is fixed at construction.
 */
package app.wiring;

import dagger.internal.Provider;

import config.ConfigureParams;

public final class DelegatingProvider implements Provider {
    public final int kind;
    public final ConfigureParams module;

    public DelegatingProvider(ConfigureParams configParams, int value) {
        this.kind = value;
        this.module = configParams;
    }

    @Override
    public final Object get() {
        // Only kind 0 yields ServiceWrapper; every other value, negatives included, yields
        // ServiceHolder.
        switch (this.kind) {
            case 0:
                return new ServiceWrapper((ConfigureParams) this.module.holder);
            default:
                return new ServiceHolder((ConfigureParams) this.module.holder);
        }
    }
}
