package app.paymentlauncher

import android.os.Parcel
import selection.Selection

/**
 * The launcher states PaymentViewModelFactory tells apart, each with the fields PaymentLauncherState reads:
 * the client secret, the payment-method types (null when the state has none), the return URL and the two flags.
 */
abstract class LaunchState(
    private val clientSecret: String,
    private val paymentMethodTypes: Set<String>?,
    private val returnUrl: String?,
    private val liveMode: Boolean,
    private val setupOnly: Boolean,
) : PaymentLauncherState(paymentMethodTypes) {
    override fun getClientSecret() = clientSecret
    override fun getPaymentMethodTypes() = paymentMethodTypes
    override fun getRequestCode(): Int? = null
    override fun getResult(): Any? = null
    override fun getReturnUrl() = returnUrl
    override fun isLiveMode() = liveMode
    override fun isSetupOnly() = setupOnly
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientSecret)
        dest.writeString(returnUrl)
    }
}

/** A state holding a payment selection. */
class SelectionState(@JvmField val selection: Selection, clientSecret: String, types: Set<String>?, returnUrl: String?, liveMode: Boolean, setupOnly: Boolean) :
    LaunchState(clientSecret, types, returnUrl, liveMode, setupOnly)

/** A state holding a saved selection, or none. */
class SavedState(@JvmField val selection: Selection?, clientSecret: String, types: Set<String>?, returnUrl: String?, liveMode: Boolean, setupOnly: Boolean) :
    LaunchState(clientSecret, types, returnUrl, liveMode, setupOnly)

class AccountCaption(clientSecret: String, types: Set<String>?, returnUrl: String?, liveMode: Boolean, setupOnly: Boolean) :
    LaunchState(clientSecret, types, returnUrl, liveMode, setupOnly)

class ReadyState(clientSecret: String, types: Set<String>?, returnUrl: String?, liveMode: Boolean, setupOnly: Boolean) :
    LaunchState(clientSecret, types, returnUrl, liveMode, setupOnly)

class ProcessingState(clientSecret: String, types: Set<String>?, returnUrl: String?, liveMode: Boolean, setupOnly: Boolean) :
    LaunchState(clientSecret, types, returnUrl, liveMode, setupOnly)
