package app.delegates;

/** A failed configuration step, carried as a task value by WrappedTask. */
public class ConfigureFailure {
}
