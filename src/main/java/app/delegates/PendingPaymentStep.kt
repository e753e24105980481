package app.delegates

import com.facebook.react.bridge.Promise

/** A payment step started from JavaScript, and the promise its result resolves. */
class PendingPaymentStep {
    @JvmField
    var e_3: Promise? = null
}
