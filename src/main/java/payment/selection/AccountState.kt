package payment.selection

import payment.model.LinkCardBrandType

/** The payment option a customer has selected. */
sealed interface AccountState

/** Google Pay. */
data object GooglePaySelection : AccountState

/**
 * The Link wallet: whether Link was chosen through its express flow, the payment picked inside
 * Link and the shipping details it gave, each null until known.
 */
data class FormState(
    val useLinkExpress: Boolean? = null,
    val selectedPayment: Any? = null,
    val shippingAddress: Any? = null,
) : AccountState {
    /** The shrinker's default-argument form: every default is null, so the mask changes nothing. */
    constructor(useLinkExpress: Boolean?, selectedPayment: Any?, shippingAddress: Any?, defaultsMask: Int) :
        this(useLinkExpress, selectedPayment, shippingAddress)
}

/** Shop Pay. */
data object ShopPaySelection : AccountState

/** A payment method type, by its API code. */
data class Lpm(val code: String)

/** A saved payment method; its type may be unknown. */
data class SavedMethod(val id: String, val type: Lpm?)

/** An external payment method. */
data class ExternalPaymentSelection(val lpm: Lpm) : AccountState

/** A saved payment method. */
data class SavedSelection(val paymentMethod: SavedMethod) : AccountState

/** A merchant-defined payment method. */
data class CustomPaymentSelection(val type: String) : AccountState

/** A new payment method entered in a form; setAsDefault is null where the form offers no such choice. */
open class GenericPaymentSelection(val type: String, val setAsDefault: Boolean? = null) : AccountState

/** What a Link inline sign-up paid with. */
data class LinkDetails(val type: LinkCardBrandType)

/** A new payment method entered with Link inline sign-up; details is null until Link has created it. */
class LinkInlineSelection(type: String, val details: LinkDetails?) : GenericPaymentSelection(type)
