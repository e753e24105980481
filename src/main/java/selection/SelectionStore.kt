package selection

/** Keeps the payment method picked on the sheet. */
class SelectionStore {
    @JvmField var selection: Any? = null
    fun set(value: Any?) { selection = value }
}
