package app.errors

/** A named failure of a bank-connection flow step. */
class FlowException(val name: String, cause: Throwable?) : Exception(name, cause)
