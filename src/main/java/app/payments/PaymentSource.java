/*
 * Source whose fetch takes a PaymentSheetState and a Continuation, the JVM shape of a suspend
 * call.
 */
package app.payments;

import kotlin.coroutines.Continuation;

public interface PaymentSource {

    Object fetch(state.PaymentSheetState paymentSheetState, Continuation continuation);
}
