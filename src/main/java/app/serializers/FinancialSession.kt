package app.serializers

/** The customer's session for a saved payment method: whether that method is their default. */
data class FinancialSession(val isDefault: Boolean)
