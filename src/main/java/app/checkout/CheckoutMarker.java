/*
 * Empty marker interface that ActionHolder implements; it declares no methods.
 */
package app.checkout;

public interface CheckoutMarker {
}
