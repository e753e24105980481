package app.serializers

/**
 * The customer's session for a saved payment method: whether that method is their default, and
 * the session in progress, if any.
 */
data class FinancialSession(val isDefault: Boolean, val activeSession: Any? = null)
