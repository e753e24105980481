package app.options;

/** The callback a RepositoryFactory hands to the flow handler it builds. */
public interface Image2 {
}
