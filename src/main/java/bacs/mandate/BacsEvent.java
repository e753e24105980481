/*
 * Empty marker interface grouping event singletons such as BackEvent and CloseEvent.
 */
package bacs.mandate;

public interface BacsEvent {
}
