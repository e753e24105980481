package app.checkout;

/**
 * Marker interface.
 */
public interface Marker {
}
