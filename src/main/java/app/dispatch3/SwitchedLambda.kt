/*
 * Bundles many small deferred actions into one zero-argument function object, whose body is chosen
 * by an integer kind fixed at construction. The single untyped target is cast to whatever type the
 * chosen branch expects. Each instance pairs one target with one kind, and nothing runs until
 * invoke is called, so the object fits any slot that expects a function returning a value.
 * Branches either compute and return a value or perform a side effect and return Unit. A target of
 * the wrong type for its kind fails only at invocation, when the cast is made.
 */
package app.dispatch3

import android.content.Context
import android.media.AudioManager
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import flow.AddressCallback
import app.billing.EventReceiver
import app.billing.LoadedEvent
import app.checkout.ActionHandler
import app.checkout.CheckoutOwner
import app.checkout.ReadyEvent
import app.debug.DebugInfo
import app.diagnostics.DebugInfoCollector
import app.dispatch7.CallbackHolder
import app.dispatch7.PaymentStateHolder
import app.dispatch7.ShownEvent
import app.host.ComposeHost
import integrity.ActivityHolder
import app.json.JsonCodec
import app.lifecycle.ClosableList
import app.model.ConfigHolder
import app.navigation.NavArgsHolder
import app.navigation.NavRouteFactory
import app.network.HttpClientBuilder
import app.pincode.AnalyticsParams
import app.repository2.CancelledState
import app.repository2.ClosedState
import app.repository2.CompletedState
import app.repository2.PendingState
import app.repository2.UnknownState
import app.resources.Closeable2
import app.sheet.SheetHolder
import app.sheet.SheetWrapper
import app.status.RequiresActionStatus
import app.ui.StateBinder
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.PaymentAuthWebViewActivity
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.video.player.VideoPlayer
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.launch

// Shared function object; kind picks which body runs on invoke.
class SwitchedLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    /**
     * The when is complete only because of its else branch, so every kind outside 0 to 28,
     * negative ones included, is treated as a callback holder.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val cart = (target as CheckoutState)
            // LinkedHashMap keeps insertion order, so the result lists fields in the order below:
            // name, email and phone, then the address parts from line1 to country.
            val values = LinkedHashMap<AnalyticsParams, String>().apply {
                val config = cart.config
                // A disabled config or missing details gives an empty map rather than null, and
                // each null field is skipped, so details with only an email yield a one-entry map.
                if (config.enabled) {
                    val details = cart.details
                    if (details != null) {
                        val address = details.address
                        details.name?.let { put(AnalyticsParams.Name, it) }
                        details.email?.let { put(AnalyticsParams.Email, it) }
                        details.phone?.let { put(AnalyticsParams.Phone, it) }
                        address?.line1?.let { put(AnalyticsParams.Line1, it) }
                        address?.line2?.let { put(AnalyticsParams.Line2, it) }
                        address?.city?.let { put(AnalyticsParams.City, it) }
                        address?.postalCode?.let { put(AnalyticsParams.PostalCode, it) }
                        address?.state?.let { put(AnalyticsParams.State, it) }
                        address?.country?.let { put(AnalyticsParams.Country, it) }
                    }
                }
            }
            // toMap returns a read-only copy, so the caller cannot add to the builder map.
            values.toMap()
        }
        1 -> (target as AddressCallback<*>).value
        2 -> {
            val ref = target as Ag.i_2
            // The slot may hold no player. Closing is launched as a coroutine only when both the
            // player and its scope exist, so ref.a() runs straight after without waiting for close
            // to finish.
            val player = ref.a.get() as VideoPlayer?
            if (player != null) {
                player.l()?.h?.launch { player.close() }
            }
            ref.a()
            Unit
        }
        3 -> {
            (((target as ComposeHost).handlerProvider as Provider<*>).get() as ActionHandler).onAction(ReadyEvent)
            Unit
        }
        4 -> (target as MutableFloatState).floatValue
        5 -> {
            val state = (target as ScrollState)
            // Maps scroll position to one of two Dp values: 0 at the top and 8 once scrolled by
            // any amount, so a value of 1 already gives Dp(8f).
            val value = if (state.value > 0) 8 else 0
            Dp(value.toFloat())
        }
        6 -> {
            (target as Cc.l_2).viewBinding.c.requestFocus()
            Unit
        }
        7 -> {
            val context = (target as Cc.o0).a
            // The cached configuration is read first. On a miss it is rebuilt from shared
            // preferences and stored back, so later calls skip the preference read. A missing
            // publishable key throws IllegalStateException, while a missing account id is passed
            // on as null.
            var configuration = f8.PaymentConfiguration.e
            if (configuration == null) {
                val prefs = f8.PaymentConfigurationPrefs(context).a
                configuration = prefs.getString("key_publishable_key", null)
                    ?.let { f8.PaymentConfiguration(it, prefs.getString("key_account_id", null)) }
                    ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                f8.PaymentConfiguration.e = configuration
            }
            configuration.publishableKey
        }
        8 -> {
            val state = (target as Cc.I0_2)
            val extras = PaymentAuthWebViewActivity.o
            state.g = true
            Unit
        }
        9 -> {
            val request = (target as Cc.H0_2)
            // The Referer entry is added only when request.d.p is non-null. Because map plus takes
            // the right-hand value on a key clash, it replaces any Referer that createHeaders
            // produced.
            val params = buildMap {
                request.d.p?.let { put("Referer", it) }
            }
            HttpClientBuilder().createHeaders(f8.ApiRequestOptions.f) + params
        }
        10 -> {
            val context = (target as ActivityHolder).host.context
            // This is a lazy singleton guarded by the class monitor, so concurrent first calls
            // build the bridge once. It uses the application context when present and otherwise
            // the context itself.
            val component = synchronized(s5.b_2::class.java) {
                if (s5.b_2.a == null) {
                    s5.b_2.a = app.bridge2.NativeBridge(context.applicationContext ?: context, 29)
                }
                s5.b_2.a
            }
            (component.delegate as x5.l_2).a() as s5.c_2
        }
        11 -> {
            (target as ClosableList).closeables.forEach(Closeable2::close)
            Unit
        }
        12 -> {
            // Throws Ag.b_2(0) when no context is returned or the service lookup does not yield an
            // AudioManager.
            val context = (target as Eg.d).c.b.f()
            (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager) ?: throw Ag.b_2(0)
        }
        13 -> {
            val holder = (target as ConfigHolder)
            StateBinder(holder.config)
        }
        14 -> {
            (target as VideoPlayer).c0(Gg.m())
            Unit
        }
        15 -> {
            val context = (target as DebugInfoCollector).context
            // Only IOException is caught. It is logged and the empty JSON array text is returned,
            // so callers still get an array string.
            try {
                val serializer = kotlinx.serialization.builtins.ListSerializer(kotlinx.serialization.serializer<String>())
                val list = DebugInfoCollector.collectEntries(context.packageName, context.packageCodePath)
                JsonCodec.json.encodeToString(serializer, list)
            } catch (e: IOException) {
                Log.d("JSDI", "Cannot build debugInfo")
                "[]"
            }
        }
        16 -> {
            val info = target as DebugInfo
            JsonCodec.json.encodeToString(DebugInfo.serializer(), info)
        }
        17 -> {
            val state = (target as Ig.b_2)
            val activity = state.a
            Ig.a_2(state, activity)
        }
        18 -> {
            val supplier = target as com.unity3d.ads.core.domain.capability.a_2
            val buttonState = PrimaryButton.q_2
            supplier.invoke()
            Unit
        }
        19 -> {
            (target as EventReceiver).receive(LoadedEvent.Loaded)
            Unit
        }
        20 -> {
            val supplier = target as Je.f_2
            Je.b_2(supplier.appContext)
        }
        // Returns the target unchanged, null included.
        21 -> target
        22 -> {
            val holder = (target as NavArgsHolder)
            // Builds a route template by mapping each argument name to itself in braces. Arguments
            // id and tab produce id to {id} and tab to {tab}. Duplicate names collapse into one
            // key.
            val entries = holder.arguments.map { it.name }.associateWith { "{$it}" }
            NavRouteFactory.createRoute(holder.route, entries)
        }
        23 -> {
            val module = target as ExpoBridgeModule
            ExpoBridgeModule.a(module)
        }
        24 -> {
            val module = (target as Ke.i_2)
            // The flag is set before building starts, and Trace.endSection sits in finally, so it
            // runs whether building succeeds or throws.
            module.d = true
            val emitter = module.a
            androidx.datastore.preferences.protobuf.a_2.z(
                "[ExpoModulesCore] ",
                androidx.activity.b_2.n(module.c(), ".jsObject")
            )
            try {
                val appContext = emitter.appContext
                val runtime = emitter.runtime
                val allocator = runtime.c()
                // Ke.i_2.a receives the decorators object before it is applied to the new module
                // object, so whatever it adds is present when decorate runs.
                val object2 = JSDecoratorsBridgingObject(allocator)
                Ke.i_2.a(module, object2, appContext, runtime)
                JavaScriptModuleObject(allocator, module.c()).also { jSObject ->
                    jSObject.decorate(object2)
                }
            } finally {
                Trace.endSection()
            }
        }
        25 -> {
            val holder = (target as SheetHolder)
            SheetWrapper(holder)
        }
        26 -> {
            (target as ModalBottomSheetState).isVisible
        }
        27 -> {
            val entries = (target as PaymentStateHolder).entries
            // An empty list yields false.
            entries.isNotEmpty() && entries.all {
                // Every entry must qualify. Closed entries count only when their details are
                // invalid, and pending ones only when their intent requires action. Cancelled,
                // completed or unknown entries make the result false. For example, one pending
                // entry requiring action plus one completed entry gives false.
                when (val status = it.status) {
                    is ClosedState -> !it.details.isValid()
                    is PendingState -> status.intentStatus is RequiresActionStatus
                    is CancelledState, is CompletedState -> false
                    UnknownState -> false
                }
            }
        }
        28 -> {
            (target as CheckoutOwner).handle(ShownEvent.Shown)
            Unit
        }
        else -> {
            (target as CallbackHolder).callback()
            Unit
        }
    }
}
