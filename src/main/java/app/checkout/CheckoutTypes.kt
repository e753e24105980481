package app.checkout

import android.os.Parcelable

/** An action the tap-to-add controller handles. */
interface CheckoutAction

/** The tap-to-add screen saved under "TAP_TO_ADD_STATE": CardAdded or Confirmation. */
sealed interface PaymentState : Parcelable

/** The primary button's status. */
enum class ButtonStatus { Idle, Processing, Success }
