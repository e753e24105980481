package connectionstate

/** The bank-connection sheet's state: whether its content shows. */
data class ConnectionState(val open: Boolean)
