package app.checkout

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The checkout screen's owner: what it does when an entry is picked and where its one result
 * (true: an entry was picked, false: nothing to pick) goes; completed marks the result as sent.
 */
class CheckoutOwner(
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val onResult: (Boolean) -> Unit,
) {
    @JvmField val completed = AtomicBoolean(false)
}
