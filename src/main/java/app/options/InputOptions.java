package app.options;

/** The options a RepositoryFactory builds a flow handler from. */
public class InputOptions {
}
