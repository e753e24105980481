package app.model;

/** A reader-discovery call as the model package names it. */
public interface DiscoverReadersCall {
}
