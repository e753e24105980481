package app.model;

/** A kind marker told apart by its class alone. */
public interface StubKind {
}
