package app.billing

import app.accounts.AccountItem
import app.model.UiModel
import app.payments.CardBrand
import app.payments.RedeemResponse
import app.repository2.PaymentIntentState
import app.repository2.StateG

/** The card part of an edit: the chosen brand and the expiry as typed. */
class CardInput(val brandChoice: BrandChoice?, val expiry: Expiry) {
    data class BrandChoice(val brand: CardBrand?)

    /** Expiry text "MM/YY" (or "MMYY"); month and year are null until complete and valid. */
    class Expiry(private val text: String, val isRequired: Boolean) {
        private val digits get() = text.filter(Char::isDigit)
        fun month(): Int? = digits.takeIf { it.length == 4 }?.substring(0, 2)?.toInt()?.takeIf { it in 1..12 }
        fun year(): Int? = digits.takeIf { it.length == 4 && month() != null }?.let { 2000 + it.substring(2).toInt() }
    }
}

/** The billing part of an edit: each shown field, null where the form doesn't show it. */
class BillingForm(val fields: Fields) {
    class Field(val value: String?, val isComplete: Boolean)

    class Fields(
        val email: Field? = null,
        val phone: Field? = null,
        val name: Field? = null,
        val postalCode: Field? = null,
        val country: Field? = null,
        val line1: Field? = null,
        val line2: Field? = null,
        val city: Field? = null,
        val state: Field? = null,
    )

    companion object {
        /** True when a shown field holds other text than the stored value. */
        fun hasChanged(stored: String?, field: Field?): Boolean =
            field != null && field.value.orEmpty() != stored.orEmpty()
    }
}

/** What a card edit compares against: the billing settings, the stored values and the stored intent. */
class TerminalWrapper(
    val billingConfig: BillingConfig,
    val initialValues: InitialValues,
    val cardState: PaymentIntentState?,
    val emitOnlyOnChange: Boolean,
) {
    enum class AddressMode { Automatic, Never, Full }

    class BillingConfig(
        val addressMode: AddressMode,
        private val email: Boolean,
        private val phone: Boolean,
        private val name: Boolean,
    ) {
        fun collectsEmail() = email
        fun collectsPhone() = phone
        fun collectsName() = name
    }

    class InitialValues(val expiryMonth: Int?, val expiryYear: Int?, val billingDetails: RedeemResponse?)

    fun brandChoiceFor(intent: PaymentIntentState) = CardInput.BrandChoice(intent.brand)
}

/** An account row's caption: its label with the registry's name, marked when selected. */
data class AccountCaption(val text: String, val selected: Boolean) {
    companion object {
        fun build(item: AccountItem, name: String, registry: StateG.Registry, model: UiModel) =
            AccountCaption("${item.label} · $name", model.selectedId == item.id)
    }
}
