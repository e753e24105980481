package hostconfig;

/** The settings a host is built with. */
public final class HostConfig {
}
