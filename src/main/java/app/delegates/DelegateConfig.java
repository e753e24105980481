package app.delegates;

/** A request's delegate configuration, set on a RequestHolder after it is made. */
public class DelegateConfig {
}
