package app.paymentsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the payment options sheet returns, with its activity result code. */
@Parcelize
class PaymentOptionsResult(val resultCode: Int) : Parcelable

/** What the payment sheet returns to its caller. */
@Parcelize
class PaymentSheetResult : Parcelable
