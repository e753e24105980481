/*
 * Carries a payment type and last-four string across Android Parcels: writeToParcel writes the
 * type, then the string, and CREATOR reads them back in that same order, so both must change
 * together.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentSummary(
        val paymentType: PaymentType,
        val last4: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummary> = object : Parcelable.Creator<PaymentSummary> {
            // The non-null assertions make a parcel missing either value throw
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): PaymentSummary = PaymentSummary(
                parcel.readParcelable<PaymentType>(PaymentType::class.java.classLoader)!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<PaymentSummary?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(paymentType, flags)
        writeString(last4)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "DefaultPaymentUI(paymentType=$paymentType, last4=$last4)"
}
