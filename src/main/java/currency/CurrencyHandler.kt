package currency

/** Told which currency the customer picked. */
fun interface CurrencyHandler {
    fun onSelect(currency: String)
}
