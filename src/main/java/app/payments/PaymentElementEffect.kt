package app.payments

import callbacks.CacheCallback
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.awaitCancellation

/** Callbacks of the payment elements now composed, by element key. */
object PaymentElementCallbacks {
    @JvmField val byKey = ConcurrentHashMap<String, CacheCallback>()
}

/** Keeps the element's callbacks under its key while the effect runs; drops them when it is cancelled. */
suspend fun PaymentElementEffect(key: String, callbacks: CacheCallback) {
    PaymentElementCallbacks.byKey[key] = callbacks
    try {
        awaitCancellation()
    } finally {
        PaymentElementCallbacks.byKey.remove(key, callbacks)
    }
}
