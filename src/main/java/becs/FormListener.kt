package becs

/** Told when the BECS debit form's fields change. */
fun interface FormListener {
    fun onFormChanged()
}
