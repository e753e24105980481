/*
 * Contract with a support flag and an execute step written in the Continuation-passing form of a
 * suspend function.
 */
package app.payments;

import kotlin.coroutines.Continuation;

public interface PaymentCheck {

    boolean isSupported();

    Object execute(Continuation continuation);
}
