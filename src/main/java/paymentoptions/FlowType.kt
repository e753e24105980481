package paymentoptions

/** Which flow the bank-connection sheet runs. */
enum class FlowType { FINANCIAL_CONNECTIONS, PAYMENT_ELEMENT, INSTANT_DEBITS }
