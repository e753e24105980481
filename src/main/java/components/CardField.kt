package components

/** A field of the card form. */
enum class CardField {
    Number, Expiry, SecurityCode;

    companion object {
        /** The field that holds the expiry date. */
        @JvmField
        val expiryFields = Expiry
    }
}
