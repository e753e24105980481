package app.payments.ui

import android.os.Bundle

/** What starts the screens of a payment step for a result (an activity or a fragment). */
interface HostContainer {
    /** Starts target with extras, for the result requestCode. */
    fun a(target: Class<*>, extras: Bundle, requestCode: Int)
}
