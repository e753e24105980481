/*
 * Marker interface with no members.
 */
package app.payments;

public interface PaymentHandle {
}
