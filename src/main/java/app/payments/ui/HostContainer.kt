package app.payments.ui

import android.os.Bundle

/**
 * The host a payment step or a request is shown in (an activity, a fragment, a list position): it
 * starts the step's screens for a result, and sync events are sent through the sink built for it.
 */
interface HostContainer {
    /** Starts target with extras, for the result requestCode. */
    fun a(target: Class<*>, extras: Bundle, requestCode: Int)
}
