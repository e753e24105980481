package app.bankaccount

/** The instant-debits configuration of a bank-account flow: the customer's email and the session context. */
data class InstantDebitsConfig(val email: String, val sessionContext: Any?)
