package app.values

/** A value wrapped for a caller that expects a holder. */
class ValueWrapper(val value: Any?) {
    companion object {
        fun wrap(value: Any?): ValueWrapper = ValueWrapper(value)
    }
}
