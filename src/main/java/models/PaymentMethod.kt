package models

import java.util.Date
import kotlinx.parcelize.Parcelize
import shared.ShareableParcel

/** A saved payment method (also the tap-to-add card's, elements.MetadataTag); card and bank account details are present only for their own type. */
@Parcelize
data class PaymentMethod(
    val id: String,
    val type: PaymentMethodType,
    val created: Date,
    val livemode: Boolean,
    val used: Boolean,
    val bankAccount: BankAccountDetails? = null,
    val card: CardDetails? = null,
) : ShareableParcel, elements.MetadataTag {
    /** [defaults] bit 0x20 leaves bankAccount at its default, bit 0x40 card. */
    constructor(
        id: String,
        type: PaymentMethodType,
        created: Date,
        livemode: Boolean,
        used: Boolean,
        bankAccount: BankAccountDetails?,
        card: CardDetails?,
        defaults: Int,
    ) : this(
        id, type, created, livemode, used,
        if (defaults and 0x20 != 0) null else bankAccount,
        if (defaults and 0x40 != 0) null else card,
    )
}
