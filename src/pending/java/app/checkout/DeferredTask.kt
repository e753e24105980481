/*
 * Packages many small deferred actions behind one `Function0`: `invoke()` branches on `kind` and
 * casts `arg1` and `arg2` to whatever that branch expects. The branches cover UI callbacks,
 * navigation steps, one-shot and throttled triggers, a blocking HTTPS request, payment
 * configuration loading, annotation-driven field mapping and Compose runtime hooks. The class
 * keeps no mutable state of its own. Flags such as `MutableState<Boolean>` values and the `S9.j`
 * timestamp belong to the caller, so they persist across calls. Most branches return Unit, while a
 * few return the computed value.
 */
package app.checkout

import Jb.K2_2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.activity.ComponentDialog
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.ReactModalHostManager
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlin.Pair
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import javax.net.ssl.HttpsURLConnection

/**
 * Deferred/lazy computation.
 */
class DeferredTask(val arg1: Any?, val arg2: Any?, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            // The confirmation view is wrapped in a `StateCheckoutAction` and sent to the
            // `TapToAddController`, which is fetched again from the holder's registry provider on
            // every call.
            val holder = arg1 as ContextHolder; val conf = arg2 as ConfirmationView
            (holder.registry.get() as TapToAddController).onAction(StateCheckoutAction(conf))
            Unit
        }
        1 -> {
            val p = arg1 as Bb.t
            // Builds a new `Bb.M_2` from the fields of `p`, with `arg2` replacing the fourth
            // value; `p.l` becomes null when it is not a `yb.r`.
            Bb.M_2(p.a, p.b, p.c, arg2 as Ab.b_2,
                p.e, p.f, p.g, p.h, p.i, p.d, p.l as? yb.r, p.k_2, p.j, p.v, p.u, p.w, p.x, p.y, p.z, p.A)
        }
        // Runs the two callbacks strictly in order, `arg1` first.
        2 -> { (arg1 as () -> Unit)(); (arg2 as () -> Unit)(); Unit }
        3 -> {
            val ctx = arg1 as Context; val parent = arg2 as Cc.l_2?
            LayoutInflater.from(ctx).inflate(2131558661, parent ?: throw NullPointerException("parent"))
            X8.b_2.a(parent)
        }
        4 -> {
            val owner = arg1 as Fa.D_2
            val task = arg2 as Fa.F_2
            val listener = owner.b
            listener.invoke(task)
            Unit
        }
        5 -> {
            val act = arg1 as PollingActivity; val state = arg2 as State<*>
            val m = PollingActivity.n; val s = state.value as Fb.m
            // Only a `Failed` status triggers `i()` on the activity's current `m` value; any other
            // status does nothing.
            if (s.c == Fb.l_2.Failed) (act.m.value as Fb.w).i()
            Unit
        }
        6 -> { val handler = arg1 as Jb.N_2; val s = ((arg2 as MutableState<*>).value as Jb.b_2); handler.a(Jb.e(s.a)); Unit }
        7 -> { val activity = arg1 as Mb.b_2; activity.p.e(zb.e(Jb.J_2.c(activity, arg2 as ya.F_2, null))); Unit }
        // One-shot guard: `t.t` runs only while `loaded` is false, and the flag is set afterwards
        // so later calls skip it.
        8 -> { val t = arg1 as Bb.t; val loaded = arg2 as MutableState<Boolean>; if (!loaded.value) t.t.invoke(); loaded.value = true; Unit }
        // The sheet flag is cleared before the dismiss callback is notified.
        9 -> { val openSheet = arg1 as MutableState<Boolean>; val onDismiss = arg2 as Jb.f0_2; openSheet.value = false; onDismiss.c(K2_2.c); Unit }
        10 -> { val m = arg1 as Ke.b_2; bf.c_2(m, arg2 as WeakReference<*>) }
        11 -> (arg1 as Ki.n).a(arg2 as CharSequence)
        12 -> {
            val nav: Navigator<*> = arg1 as L9.i_2; val desired = arg2 as MutableState<*>
            val target: NavigatorState = nav.b(); val entry = desired.value as NavBackStackEntry
            target.d(entry, false)
            Unit
        }
        13 -> { (arg1 as Function1<Lb.d, Unit>).invoke(arg2 as Lb.d); Unit }
        14 -> { val nav = arg1 as Lb.z_2; val item = arg2 as xa.g; nav.b(Lb.o0(item.a)); Unit }
        // Same one-shot pattern: `A0_2.a` is sent to `s` only on the first call that sees `once`
        // as false.
        15 -> { val s = arg1 as Lb.C_2; val once = arg2 as MutableState<Boolean>; if (!once.value) { s.a(Lb.A0_2.a); once.value = true }; Unit }
        16 -> {
            val api = arg1 as M8.y_2; val request = arg2 as M8.g0_2
            api.b as M8.p
            val invoker = A9.a_2(19)
            // The URL comes from `request.f()`. A non-HTTPS URL fails the `HttpsURLConnection`
            // cast on the next line.
            val connection: URLConnection = URL(request.f()).openConnection()
            val httpsConnection = connection as HttpsURLConnection
            // The invoker prepares the connection from the request before the response wrapper
            // reads it.
            invoker.invoke(httpsConnection, request)
            val stripeResponse: M8.b0_2 = M8.c0_2(httpsConnection)
            val url = request.f()
            val logger = api.e
            // `runCatching` captures any failure while reading the response; a successful result
            // is logged at info level and returned.
            val outcome = runCatching {
                val result = stripeResponse.h()
                logger.info(result.toString())
                result
            }
            // Every failure is logged before it is rethrown; exceptions other than IOException
            // propagate unchanged.
            val cause = outcome.exceptionOrNull()
            if (cause == null) {
                outcome.getOrNull()
            } else {
                logger.error("Exception while making Stripe API request", cause)
                // I/O failures are wrapped together with the request URL
                throw if (cause is IOException) {
                    G8.b_2.h
                    G8.a_2.a(url, cause)
                } else cause
            }
        }
        17 -> {
            val activity = arg1 as FinancialConnectionsSheetNativeActivity
            val nav: NavController = arg2 as NavHostController
            val host = FinancialConnectionsSheetNativeActivity.o
            val vm = activity.l()
            val current: NavDestination? = nav.b.g()
            // With no current destination the pane is null, and the coroutine launched in the view
            // model's scope still runs with that null.
            val pane: Pane? = if (current != null) K9.z_2.b(current) else null
            Ni.B_2.B(ViewModelKt.a(vm), null, null, O9.t(pane, vm, null), 3)
            // `O9.u_2.q` is called only when `nav.b()` returns false.
            if (!nav.b()) O9.u_2.q(activity.l(), null, null, 1)
            Unit
        }
        // Throttle: the action runs only when at least 500 ms have passed since `stamp.a`, but the
        // stamp is reset on every call, including skipped ones. For example, with the stamp at 0,
        // a call at 1000 runs, calls at 1300 and 1700 are each under 500 ms from the previous
        // stamp and are skipped, and a call at 2300 runs.
        18 -> { val stamp = arg1 as S9.j; val action = arg2 as () -> Any?; if (System.currentTimeMillis() - stamp.a >= 500L) action.invoke(); stamp.a = System.currentTimeMillis(); Unit }
        // Passes the range's item to the callback and reports the event as handled by returning
        // true.
        19 -> { (arg1 as Function1<Any?, Unit>).invoke((arg2 as AnnotatedString.Range<*>).a); true }
        20 -> { U2.k.c(arg1 as U2.k, arg2 as Canvas); Unit }
        21 -> {
            val view = arg1 as W2.g; val dialog = arg2 as ComponentDialog
            // A missing close callback throws; a non-null callback is cast to `Ne.d` and its three
            // fields feed the modal close call.
            val listener = (view.f ?: throw IllegalStateException("onRequestClose callback must be set if back key is expected to close the modal")) as Ne.d
            ReactModalHostManager.b(listener.d_3 as EventDispatcher, listener.e_3 as com.facebook.react.uimanager.O_2, listener.f as W2.g, dialog)
            Unit
        }
        22 -> {
            val swipe = arg1 as W9.U_2; val ctx = arg2 as Application
            // Falls back to the cached configuration, loading it from preferences if not cached yet
            swipe.a.l ?: run {
                var config = f8.PaymentConfiguration.e
                if (config == null) {
                    val prefs: SharedPreferences = f8.PaymentConfigurationPrefs(ctx).a
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    val loaded = if (publishableKey != null) f8.PaymentConfiguration(publishableKey, prefs.getString("key_account_id", null)) else null
                    // The account id may be absent, but a missing publishable key throws. A loaded
                    // configuration is stored in f8.PaymentConfiguration.e, so later calls skip the preferences
                    // read.
                    config = loaded ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    f8.PaymentConfiguration.e = config
                }
                config.c
            }
        }
        23 -> {
            val page = arg1 as Xa.s; val action = arg2 as ya.F_2
            page.x?.let { handler ->
                val feedback = (page.n.c.c as Qi.o0).value ?: throw IllegalArgumentException("Required value was null.")
                handler.a(action, feedback as Ib.e, (page.h.b.c as Qi.o0).value as yb.x?)
            }
            Unit
        }
        // Both suppliers are invoked, and their maps go to `ch.D_2.T`, whose result is returned.
        24 -> { val left = (arg1 as Ye.j).a; val right = (arg2 as Ye.j).a; ch.D_2.T(left.invoke() as Map<*, *>, right.invoke() as Map<*, *>) }
        25 -> {
            val converter = arg1 as Ze.c_2; val factory = arg2 as gf.Q_2
            // Introspection data is mandatory; without it this branch throws instead of returning
            // an empty list.
            val ref = converter.d_3 as hf.e; val introspect = ref.a; val info = introspect.c() ?: throw IllegalArgumentException("Introspectable data is required for IntrospectableRecordConversionStrategy")
            val list = ArrayList<Ze.b_2>()
            for (field in info.a) {
                val name = field.a
                // Only fields annotated with `Ze.a_2` yield an entry; all other fields are
                // skipped.
                val keyAnnotation = field.b.firstOrNull { ann -> ann.a == Ze.a_2::class.java }
                val entry = if (keyAnnotation != null) {
                    // The key comes from the annotation's "key" attribute and defaults to the
                    // field name, and an empty key also falls back to the name. For example, field
                    // `amount` with key "" maps to "amount", and with key "total" maps to "total".
                    val rawKey = (keyAnnotation.b as Map<String, Any?>).getOrDefault("key", name) as String
                    val keyName = if (rawKey.isEmpty()) name else rawKey
                    // A field is marked blocking when it also carries a `Ze.g` annotation.
                    val isBlocking = field.b.any { ann -> ann.a == Ze.g::class.java }
                    val ext = com.facebook.react.uimanager.D_2.e0(field.c)
                    val fieldType = hf.e(ext, M1.d(25))
                    val setter = Bb.s(2, field, Ug.i_2::class.java, "set", "set(Ljava/lang/Object;Ljava/lang/Object;)V", 0, 9) as (Any?, Any?) -> Unit
                    val converted = factory.a(fieldType)
                    Ze.b_2(keyName, fieldType, setter, converted, isBlocking)
                } else null
                if (entry != null) list.add(entry)
            }
            list
        }
        26 -> {
            val target = arg1 as hf.e; val factory = arg2 as gf.Q_2
            // Members are collected reflectively from the target's class, and only those carrying
            // `Ze.a_2` are paired with their converter and blocking flag.
            val members = T1.b_2.q(app.async.A_2.v(target.a.b())) as ArrayList<zh.t>; val reacted = ArrayList<Pair<zh.t, Ze.f_2>>()
            members.forEach { member ->
                val annotation = member.annotations.firstOrNull { ann -> ann is Ze.a_2 } as Ze.a_2?
                if (annotation != null) {
                    // The converter is obtained from the factory for the member's return type.
                    val inner = factory.a(com.facebook.imagepipeline.nativecode.c_2.J(member.returnType))
                    val isBlocking = member.annotations.any { ann -> ann is Ze.g }
                    val pair = Pair(member, Ze.f_2(inner, annotation, isBlocking))
                    reacted.add(pair)
                }
            }
            ch.D_2.a0(reacted)
        }
        // Forwards three fields of the reference to the composer's `f0`.
        27 -> { val composer = arg1 as ComposerImpl; val ref = arg2 as MovableContentStateReference; composer.f0(ref.a, ref.g, ref.b); Unit }
        // The callback runs immediately only when the queue's counter is zero; otherwise this call
        // does nothing.
        28 -> { val queue = arg1 as NextFrameEndCallbackQueue; val callback = arg2 as androidx.compose.runtime.k; if (queue.a.get() == 0) callback.invoke(); Unit }
        else -> {
            val scatter: ScatterSet<Any> = arg1 as MutableScatterSet<Any>; val controlled = arg2 as ControlledComposition
            Recomposer.A
            // Each element of the set is handed to `controlled.v` in the set's iteration order.
            scatter.forEach { item -> controlled.v(item) }
            Unit
        }
    }
}
