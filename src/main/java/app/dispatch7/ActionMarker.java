/*
 * Empty interface that declares no members, so it serves purely as a type.
 */
package app.dispatch7;

public interface ActionMarker {
}
