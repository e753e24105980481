/*
 * Empty interface with no members, used as the type of TokenContinuation's session field.
 */
package app.flow;

public interface Marker {
}
