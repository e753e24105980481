/*
 * Empty DiscoverReadersCall implementation with no state or behaviour of its own.
 */
package app.model;

public final class StubA implements DiscoverReadersCall {
}
