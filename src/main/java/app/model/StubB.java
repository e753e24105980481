/*
 * Empty StubKind implementation that adds no fields or methods.
 */
package app.model;

public final class StubB implements StubKind {
}
