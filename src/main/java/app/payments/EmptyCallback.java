/*
 * Empty Callback that CancelHandler passes when it cancels a Cancelable.
 */
package app.payments;

import com.stripe.stripeterminal.external.callable.Callback;

public final class EmptyCallback implements Callback {
}
