package events

import android.os.Parcelable

/** The payment selection a tap-to-add result hands back. */
interface PaymentEvent : Parcelable
