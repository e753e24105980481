/*
 * Holds one ConfigureParams set once by the constructor; DelegatingProvider creates it for any
 * non-zero kind.
 */
package app.wiring;

import config.ConfigureParams;

public final class ServiceHolder {
    public final ConfigureParams service;

    public ServiceHolder(ConfigureParams configParams) {
        this.service = configParams;
    }
}
