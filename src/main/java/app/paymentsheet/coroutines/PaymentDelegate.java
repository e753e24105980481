package app.paymentsheet.coroutines;

import app.data.DelegatingRepository;

/** Payment delegate interface. */
public interface PaymentDelegate {

    MenuItemFilter Companion = MenuItemFilter.INSTANCE;

    /**
     * Submits the user input and callback with an empty item list.
     *
     * @param input      the user input string
     * @param callback   the callback passed on with the request
     * @param completion continuation
     */
    static Object submit(PaymentDelegate self, String input,
                         DelegatingRepository callback,
                         kotlin.coroutines.Continuation completion) {
        // The cast throws ClassCastException for any implementation other than
        // PaymentElementLauncher, and the completion is handed straight to submitRequest.
        return ((PaymentElementLauncher) self)
                .submitRequest(input, callback, kotlin.collections.CollectionsKt.emptyList(), completion);
    }
}
