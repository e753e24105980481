package app.payment

import wallet.PaymentMethodItem

/**
 * What the Link wallet screen shows: the saved methods, the selected one, the ids it can't pay
 * with, whether a payment is processing, an expansion the user chose, an alert and the focus trigger.
 */
data class WalletState(
    val items: List<PaymentMethodItem> = emptyList(),
    val selectedId: String? = null,
    val unsupportedIds: Set<String> = emptySet(),
    val isProcessing: Boolean = false,
    val expandedOverride: Boolean? = null,
    val alertMessage: String? = null,
    val focusTrigger: Boolean = false,
) {
    /** Whether a payment is under way. */
    class ProcessingState(val isProcessing: Boolean)

    fun processingState() = ProcessingState(isProcessing)

    fun selectedItem(): PaymentMethodItem? = items.firstOrNull { it.id == selectedId }

    fun isSupported(item: PaymentMethodItem) = item.id !in unsupportedIds
}
