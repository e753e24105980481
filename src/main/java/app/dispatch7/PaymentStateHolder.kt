package app.dispatch7

import app.repository2.EntryState

/** The payment entries of a checkout, each with its attempt's state and the details it holds. */
class PaymentStateHolder(@JvmField val entries: List<Entry>) {
    class Entry(@JvmField val status: EntryState, @JvmField val details: Details)

    /** The details an entry was filled with. */
    fun interface Details {
        fun isValid(): Boolean
    }
}
