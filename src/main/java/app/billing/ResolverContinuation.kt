/*
 * A single two-argument suspend function whose behavior is chosen by `kind`, with `owner`
 * supplying the context. Kind 0 compares a card input and a billing form with the owner's initial
 * values. It returns a `PaymentIntentState` when something changed, or when the owner does not
 * limit output to changes, and every required field is complete; otherwise it returns null. Kind 1
 * picks a card brand from the first form state, else from the card number, else `Unknown`. Any
 * other kind builds an account caption from a registry entry, or returns null when there is no
 * item.
 */
package app.billing

import app.accounts.AccountItem
import app.model.UiModel
import app.payments.Address
import app.billing.BillingDetailsFormState
import app.payments.CardBrand
import app.payments.RedeemResponse
import app.repository2.PaymentIntentState
import app.repository2.StateG

class ResolverContinuation(
    val owner: Any?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    // kind 0: (CardInput?, BillingForm?) -> PaymentIntentState?, owner is a TerminalWrapper
    // kind 1: (card number, cards) -> CardBrand
    // kind 2: (Pair<AccountItem?, String>, UiModel) -> state or null, owner is a StateG
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds other than 0 and 1 fall to the last branch, which casts `owner` to `StateG`.
        return when (kind) {
            0 -> {
                val card = p1 as CardInput?
                val form = p2 as BillingForm?
                val owner = owner as TerminalWrapper
                val billingMode = owner.billingConfig
                val addressMode = billingMode.addressMode
                val cardDetails = owner.initialValues
                val paymentIntent = owner.cardState
                // This is true only when both the owner's card state and the card input exist and
                // the brand choice, expiry month or expiry year differs. For example, an initial
                // month of 5 and an input month of 6 gives true.
                val billingDetailsChanged = if (paymentIntent != null && card != null) {
                    owner.brandChoiceFor(paymentIntent) != card.brandChoice ||
                        cardDetails.expiryMonth != card.expiry.month() ||
                        cardDetails.expiryYear != card.expiry.year()
                } else false
                // The form is only compared when the card part is unchanged
                val hasCollectedBillingDetails = if (!billingDetailsChanged && form != null) {
                    val bd = cardDetails.billingDetails
                    val receivedBillingDetails = form.fields
                    // A field counts only if the billing mode collects it; when no stored details
                    // exist, the stored side passed to `hasChanged` is null.
                    val hasEmailChanged = billingMode.collectsEmail() &&
                        BillingForm.hasChanged(bd?.email, receivedBillingDetails.email)
                    val hasPhoneChanged = billingMode.collectsPhone() &&
                        BillingForm.hasChanged(bd?.phone, receivedBillingDetails.phone)
                    val hasNameChanged = billingMode.collectsName() &&
                        BillingForm.hasChanged(bd?.name, receivedBillingDetails.name)
                    // For address mode ordinals, 0 compares postal code and country, 1 ignores the
                    // address, and 2 compares every address part; any other ordinal throws.
                    val hasAddressChanged = when (addressMode.ordinal) {
                        0 -> {
                            BillingForm.hasChanged(bd?.address?.postalCode, receivedBillingDetails.postalCode) ||
                                BillingForm.hasChanged(bd?.address?.country, receivedBillingDetails.country)
                        }
                        1 -> false
                        2 -> {
                            BillingForm.hasChanged(bd?.address?.postalCode, receivedBillingDetails.postalCode) ||
                                BillingForm.hasChanged(bd?.address?.country, receivedBillingDetails.country) ||
                                BillingForm.hasChanged(bd?.address?.line1, receivedBillingDetails.line1) ||
                                BillingForm.hasChanged(bd?.address?.line2, receivedBillingDetails.line2) ||
                                BillingForm.hasChanged(bd?.address?.city, receivedBillingDetails.city) ||
                                BillingForm.hasChanged(bd?.address?.state, receivedBillingDetails.state)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    hasEmailChanged || hasPhoneChanged || hasNameChanged || hasAddressChanged
                } else false
                // Expiry gate: it passes when there is no card, the expiry is not required, or
                // both month and year parsed. Otherwise the result is null whatever the form
                // holds.
                val hasAllDetails = if (card == null || !card.expiry.isRequired ||
                    card.expiry.month() != null && card.expiry.year() != null
                ) {
                    if (form != null) {
                        val ad = form.fields
                        // An absent field counts as ready; only a present but incomplete field
                        // blocks, and fields that are not collected are always ready.
                        val emailReady =
                            if (billingMode.collectsEmail()) ad.email?.isComplete ?: true else true
                        val phoneReady =
                            if (billingMode.collectsPhone()) ad.phone?.isComplete ?: true else true
                        val nameReady =
                            if (billingMode.collectsName()) ad.name?.isComplete ?: true else true
                        val hasAllComponents = emailReady && phoneReady && nameReady
                        val addressReady = when (addressMode.ordinal) {
                            0 -> (ad.country?.isComplete ?: true) && (ad.postalCode?.isComplete ?: true)
                            1 -> true
                            // Checks country, state, postal code, line1 and city in turn, stopping
                            // at the first incomplete one; line2 is never checked.
                            2 -> {
                                val mf = ad.country
                                if (mf != null && !mf.isComplete) false
                                else {
                                    val mf1 = ad.state
                                    if (mf1 != null && !mf1.isComplete) false
                                    else {
                                        val mf2 = ad.postalCode
                                        if (mf2 != null && !mf2.isComplete) false
                                        else {
                                            val mf3 = ad.line1
                                            if (mf3 != null && !mf3.isComplete) false
                                            else {
                                                val mf4 = ad.city
                                                !(mf4 != null && !mf4.isComplete)
                                            }
                                        }
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        hasAllComponents && addressReady
                    } else true
                } else false
                // Output needs complete details plus either a change or a disabled
                // `emitOnlyOnChange`. For example, an unchanged card and form with
                // `emitOnlyOnChange` false still yield a state.
                if ((billingDetailsChanged || hasCollectedBillingDetails || !owner.emitOnlyOnChange) && hasAllDetails) {
                    val cardBrand = card?.brandChoice?.brand
                    val expMonth = card?.expiry?.month()
                    val expYear = card?.expiry?.year()
                    // An `Address` is built whenever a form exists, even if every value is null,
                    // so billing details are then non-null.
                    val address = form?.fields?.let {
                        Address(
                            it.city?.value,
                            it.country?.value,
                            it.line1?.value,
                            it.line2?.value,
                            it.postalCode?.value,
                            it.state?.value
                        )
                    }
                    val phone = form?.fields?.phone?.value
                    val name = form?.fields?.name?.value
                    val email = form?.fields?.email?.value
                    // With no form, the address is null and no text exists, so the billing details
                    // stay null.
                    val hasAnyText = listOf(phone, name, email).any { !it.isNullOrBlank() }
                    val billingDetails = if (address != null || hasAnyText) {
                        RedeemResponse(address, phone, email, name)
                    } else null
                    PaymentIntentState(expMonth, expYear, cardBrand, billingDetails)
                } else null
            }
            1 -> {
                val cardNumber = p1 as String
                val physicalCards = p2 as List<*>
                // Only the first list element is consulted, and the card number matters only when
                // that element or its brand is missing. For example, an empty list and a number
                // with no possible brands gives `Unknown`.
                val matchingCard = physicalCards.firstOrNull() as BillingDetailsFormState?
                matchingCard?.card?.brand
                    ?: CardBrand.possibleBrands(cardNumber).firstOrNull()
                    ?: CardBrand.Unknown
            }
            else -> {
                val registry = (owner as StateG).registry
                val pair = p1 as Pair<*, *>
                val currentUiModel = p2 as UiModel
                val item = pair.first as AccountItem?
                if (item != null) {
                    // This is reached only with a non-null item; `requireNotNull` throws
                    // `IllegalArgumentException` when the registry has no entry for the pair's
                    // string.
                    val entry = requireNotNull(registry.find(pair.second as String))
                    AccountCaption.build(item, entry, registry, currentUiModel)
                } else null
            }
        }
    }
}
