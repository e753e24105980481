/*
 * Holds one ConfigureParams set once by the constructor; DelegatingProvider creates it only when
 * kind is 0.
 */
package app.wiring;

import config.ConfigureParams;

public final class ServiceWrapper {
    public final ConfigureParams service;

    public ServiceWrapper(ConfigureParams configParams) {
        this.service = configParams;
    }
}
