package app.payments

/** The payment API's postal address: the same class as model.Address. */
typealias Address = model.Address

/** The payment SDK's card brand (stand-in Ba.CardBrand). */
typealias CardBrand = Ba.CardBrand

/** Billing details a card edit sends on: address, phone, email and name. */
data class RedeemResponse(
    val address: Address?,
    val phone: String?,
    val email: String?,
    val name: String?,
)
