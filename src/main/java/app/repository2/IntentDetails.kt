package app.repository2

import android.os.Parcel
import android.os.Parcelable
import app.payments.CardBrand
import app.payments.RedeemResponse
import parcel.parcelCreator

/**
 * The intent a configuration is for: its client secret, absent for a deferred intent. A card edit
 * fills the other fields (expiry, brand, billing details); only the client secret is parcelled.
 */
data class PaymentIntentState @JvmOverloads constructor(
    val clientSecret: String?,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val brand: CardBrand? = null,
    val billingDetails: RedeemResponse? = null,
) : Parcelable {
    constructor(expiryMonth: Int?, expiryYear: Int?, brand: CardBrand?, billingDetails: RedeemResponse?) :
        this(null, expiryMonth, expiryYear, brand, billingDetails)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(clientSecret)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIntentState> = parcelCreator { PaymentIntentState(it.readString()) }
    }
}

/** A shipping address: name, street line, city, postal code and country. */
data class AddressDetails(
    val name: String?,
    val line1: String?,
    val city: String?,
    val postalCode: String?,
    val country: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(line1)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetails> = parcelCreator {
            AddressDetails(it.readString(), it.readString(), it.readString(), it.readString(), it.readString())
        }
    }
}
