package app.checkout

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The checkout screen's owner: what it does when an entry is picked and where its one result
 * (true: an entry was picked, false: nothing to pick) goes, where its screen events go; completed marks the result as sent.
 */
class CheckoutOwner(
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val onResult: (Boolean) -> Unit,
    @JvmField val onEvent: (Any?) -> Unit = {},
) {
    /** Passes a screen event (the sheet was shown) to onEvent. */
    fun handle(event: Any?) = onEvent(event)

    @JvmField val completed = AtomicBoolean(false)
}
