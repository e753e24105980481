package config;

/** A module that holds one value; DelegatingProvider wraps its holder (itself a ConfigureParams) in ServiceHolder or ServiceWrapper. */
public final class ConfigureParams {
    public final Object holder;

    public ConfigureParams(Object holder) {
        this.holder = holder;
    }
}
