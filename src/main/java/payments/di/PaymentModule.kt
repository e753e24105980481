/*
 * Holds an optional Context and uses it to turn a payment or setup request's state into a
 * user-facing message, to query the package manager, to check whether a binder caller is an
 * instant app, to supply the connectivity service, and to assemble a RuntimeComponent. Every
 * method except build dereferences context with !!, so context must be set first, through the
 * two-argument constructor or the property. build instead reports a missing context with
 * IllegalStateException. It then fills the component's fields in dependency order, with later
 * factories reading providers stored by earlier steps.
 */
package payments.di

import model.CardActionData
import model.ConfigurationKey
import model.MetadataTag
import model.PaymentRequest
import model.Request
import model.SetupRequest

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Process

import app.bridge.Wrapper
import app.bridge.Delegate
import app.dispatch.DispatchFactory
import app.dispatch7.TerminalViewModelFactory
import state.ComposeStateHolder
import usecase.CardSubmitUseCase
import producer.ProducerListener
import address.AddressScreenArgs
import kotlin.NoWhenBranchMatchedException
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.gms.common.util.PlatformVersion
import merge.MergedFactory
import composite.CompositeFactory
import dagger.internal.DoubleCheck
import instances.InstanceProvider
import com.bumptech.glide.e
import com.google.firebase.messaging.t
import com.stripe.android.model.StripeIntent

class PaymentModule() : InstanceProvider {

    var context: Context? = null

    constructor(context: Context?, flag: Boolean) : this() {
        this.context = context
    }

    /**
     * Returns a localized message for the request, or null when none applies. When i is 4, one
     * fixed string resource is returned before the request is inspected. Otherwise a message is
     * produced only while the status is RequiresPaymentMethod or RequiresAction, and only when the
     * request is not both Card-tagged and carrying CardActionData.
     */
    fun getErrorMessage2(
        i: Int,
        intent: Request,
        currentUserId: String?
    ): String? {
        val context: Context? = this.context
        if (i == 4) {
            return context!!.resources.getString(2131952385)
        }
        val c: MetadataTag? = intent.metadataTag()
        if ((c == null || c.key != ConfigurationKey.Card || intent.actionData() !is CardActionData) && (intent.status == StripeIntent.Status.RequiresPaymentMethod || intent.status == StripeIntent.Status.RequiresAction)) {
            if (intent is PaymentRequest) {
                val status = intent.intentStatus
                val lastPaymentError = intent.lastPaymentError
                // A RequiresAction payment whose tag is missing, or whose key is null or does not
                // expect an action, gets the generic string 2131952384 before any error is
                // examined.
                if (status == StripeIntent.Status.RequiresAction) {
                    val metadataTag = intent.metadataTag
                    if (metadataTag == null) {
                        return context!!.resources.getString(2131952384)
                    }
                    val key = metadataTag.key
                    if (key == null || !key.expectsAction) {
                        return context!!.resources.getString(2131952384)
                    }
                }
                // The authentication-failure code maps to the same generic string. Any other error
                // is handed with its fields, the live-mode flag, the user id and the context to
                // e.o. No error at all yields null.
                if (lastPaymentError?.code != "payment_intent_authentication_failure") {
                    if (lastPaymentError != null) {
                        return e.o(
                            lastPaymentError.message,
                            lastPaymentError.source?.label,
                            lastPaymentError.code,
                            lastPaymentError.detail,
                            intent.liveMode,
                            currentUserId,
                            context!!
                        )
                    }
                    return null
                }
                return context!!.resources.getString(2131952384)
            }
            var message: String? = null
            // A request that is not a PaymentRequest must be a SetupRequest; anything else throws
            // NoWhenBranchMatchedException.
            if (intent !is SetupRequest) {
                throw NoWhenBranchMatchedException()
            }
            val lastSetupError = intent.lastSetupError
            if (lastSetupError?.code == "setup_intent_authentication_failure") {
                return context!!.resources.getString(2131952384)
            }
            if (lastSetupError != null) {
                message = e.o(
                    lastSetupError.message,
                    lastSetupError.source?.label,
                    lastSetupError.code,
                    lastSetupError.detail,
                    intent.liveMode,
                    currentUserId,
                    context!!
                )
            }
            return message
        }
        return null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(
        i: Int,
        str: String
    ): ApplicationInfo {
        return context!!.packageManager.getApplicationInfo(str, i)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(
        i: Int,
        str: String
    ): PackageInfo {
        return context!!.packageManager.getPackageInfo(str, i)
    }

    /**
     * When the binder caller has a different uid, the answer comes from the package name for that
     * uid. It is false before Android O or when that uid has no name. When the caller is this
     * process, the context's own app is checked instead.
     */
    fun isCallerInstantApp2(): Boolean {
        val storeClient2: Context? = this.context
        if (Binder.getCallingUid() != Process.myUid()) {
            if (!PlatformVersion.isAtLeastO()) {
                return false
            }
            val nameForUid: String? = storeClient2!!.packageManager.getNameForUid(Binder.getCallingUid())
            if (nameForUid != null) {
                return storeClient2.packageManager.isInstantApp(nameForUid)
            }
            return false
        }
        return InstantApps.isInstantApp(storeClient2!!)
    }

    override fun get(): Any? {
        // Looks the service up by its string name and casts it nullably, so a missing service
        // gives null rather than a cast failure.
        return context!!.getSystemService("connectivity") as ConnectivityManager?
    }

    fun build(): RuntimeComponent {
        val applicationContext = context
                ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val k = RuntimeComponent()

        // DoubleCheck.provider memoizes its factory, so each provider wrapped this way hands out
        // one shared instance.
        k.singletonProvider = DoubleCheck.provider(BaseFactory.INSTANCE)

        val wrapper = Wrapper(applicationContext, 17)
        k.contextFactory = wrapper
        val wrappedWrapper = Wrapper(wrapper, 15)
        k.wrappedContextProvider = DoubleCheck.provider(ComposeStateHolder(wrapper, wrappedWrapper, 27, false))

        // Fields are read back after being stored, so this order must be kept. Moving a step above
        // the assignment it reads would read a field that is not yet set.
        val contextFactory = k.contextFactory
        k.dispatchFactory = DispatchFactory(contextFactory, 21)
        val delegateProvider = DoubleCheck.provider(Delegate(contextFactory, 23))
        k.delegateProvider = delegateProvider

        val dispatchFactory = k.dispatchFactory
        val mergedProvider = DoubleCheck.provider(MergedFactory(dispatchFactory, delegateProvider, 8))
        k.mergedProvider = mergedProvider

        val listener = ProducerListener(21)
        val contextFactory2 = k.contextFactory
        val useCase = CardSubmitUseCase(contextFactory2, mergedProvider, listener, 15)
        val singletonProvider = k.singletonProvider
        val wrappedContextProvider = k.wrappedContextProvider
        // The merged provider fills several argument slots. The use case and the singleton and
        // wrapped-context providers are shared by the consumers built here.
        val viewModelFactory = TerminalViewModelFactory(singletonProvider, wrappedContextProvider, useCase, mergedProvider, mergedProvider, 3)
        val addressArgs = AddressScreenArgs(contextFactory2, wrappedContextProvider, mergedProvider, useCase, singletonProvider, mergedProvider, mergedProvider, 3)
        val messagingTask = t(singletonProvider, mergedProvider, useCase, mergedProvider, 14)
        // The root provider combines the view-model factory, the address arguments and the t
        // instance, and is the last field set.
        k.rootProvider = DoubleCheck.provider(CompositeFactory(viewModelFactory, addressArgs, messagingTask, 9))

        return k
    }
}
