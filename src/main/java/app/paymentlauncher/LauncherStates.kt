package app.paymentlauncher

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import selection.Selection

/**
 * The launcher states PaymentViewModelFactory tells apart, each with the fields PaymentLauncherState reads:
 * the client secret, the payment-method types (null when the state has none), the return URL and the two flags.
 * Each state parcels all of them (Parcelize), so it travels in an Intent and survives recreation.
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
}

/** A state holding a payment selection. */
@Parcelize
data class SelectionState(@JvmField val selection: @RawValue Selection, private val secret: String, private val types: Set<String>?, private val url: String?, private val live: Boolean, private val setup: Boolean) :
    LaunchState(secret, types, url, live, setup)

/** A state holding a saved selection, or none. */
@Parcelize
data class SavedState(@JvmField val selection: @RawValue Selection?, private val secret: String, private val types: Set<String>?, private val url: String?, private val live: Boolean, private val setup: Boolean) :
    LaunchState(secret, types, url, live, setup)

@Parcelize
data class AccountCaption(private val secret: String, private val types: Set<String>?, private val url: String?, private val live: Boolean, private val setup: Boolean) :
    LaunchState(secret, types, url, live, setup)

@Parcelize
data class ReadyState(private val secret: String, private val types: Set<String>?, private val url: String?, private val live: Boolean, private val setup: Boolean) :
    LaunchState(secret, types, url, live, setup)

@Parcelize
data class ProcessingState(private val secret: String, private val types: Set<String>?, private val url: String?, private val live: Boolean, private val setup: Boolean) :
    LaunchState(secret, types, url, live, setup)
