package app.repository;

/** A repository of the dependency graph; RepositoryHolder wraps one provider as one. */
public interface Repository {
}
