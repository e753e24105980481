/*
 * Tests a_2 callbacks, each made from a receiver and an int and then invoked with one argument;
 * every test checks the value returned or the state left on the receiver. The file-level
 * suppression lets the tests reach members not otherwise visible here, and the dispatcher test
 * reads a private queue by reflection. Receivers are built fresh in each test on top of the
 * Robolectric application, so no state carries between tests. Several cases also pin failure
 * modes: a receiver or argument of the wrong type ends in ClassCastException, and an empty label
 * list in NoSuchElementException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.facebook.react.fabric.mounting

import accessibility.AccessibilityDelegate
import adapters.HostAdapter
import adapters.HostFactory
import activityresult.LauncherAdapter
import android.content.Context
import android.content.ClipData
import android.content.ContextWrapper
import android.view.DragEvent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.app.ActivityOptionsCompat
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.async.ToolbarHost
import app.async.UpdateState
import app.bridge2.NativeBridge
import app.cvc.ui.LauncherHolder
import app.heartbeat.HeartbeatStore
import app.payments.ui.HostContainer
import app.payments.ui.NamedItem
import app.serializers.ConfigHolder
import app.tabs.DialogHelper
import bundles.BundleLauncher
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.fabric.mounting.mountitems.MountItemFactory
import com.facebook.react.uimanager.ViewManagerRegistry
import com.google.android.gms.appset.AppSetIdInfo
import com.quarilin.ads.mediation.appopenad.b_2
import com.quarilin.ads.mediation.interstitial.c_2
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import forms.EntryHolder
import forms.FieldView
import forms.OtpSettings
import forms.ResultCallback
import forms.ResultHandler
import forms.ResultOutput
import forms.ResultSink
import forms.TextHolder
import forms.TextState
import forms.Wrapper
import kotlin.jvm.internal.ClassKType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import menus.MenuController
import options.OptionalResult
import requests.Request
import results.CardTokens
import results.FailedResult
import results.Result
import results.SuccessResult
import serializers.TripleHolder
import transforms.ConsumerWrapper
import yads.md2
import yads.np3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Queue

@RunWith(RobolectricTestRunner::class)
class A2CallbacksTest {
    /**
     * A getter rather than a stored value, so each access fetches the application of the test that
     * is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Each FieldView wraps a fresh EditText holding the given text, "old" by default, so untouched
     * fields can be told from written ones.
     */
    private fun field(text: String = "old") = FieldView(EditText(context).apply { setText(text) })

    @Test
    fun cardScanFillsTheFormOnlyOnSuccess() {
        // The target starts as 123 and the other two as old; a success clears the target and
        // writes the number and a four-digit date, month 3 of 2099 becoming 0399.
        val handler = ResultHandler(field("123"), field(), field())
        a_2(handler, 19).invoke(SuccessResult(CardTokens("4242424242424242", 3, 2099)))
        assertEquals("", handler.target.field.text.toString())
        assertEquals("4242424242424242", handler.primary.field.text.toString())
        assertEquals("0399", handler.secondary.field.text.toString())

        // A month the validator refuses, or a missing year, leaves the date empty.
        a_2(handler, 19).invoke(SuccessResult(CardTokens("5555555555554444", 13, 2099)))
        // The card number is written even when the date is refused.
        assertEquals("5555555555554444", handler.primary.field.text.toString())
        assertEquals("", handler.secondary.field.text.toString())
        a_2(handler, 19).invoke(SuccessResult(CardTokens("4000056655665556", 4, null)))
        assertEquals("", handler.secondary.field.text.toString())

        // A failed scan touches no field.
        handler.target.field.setText("kept")
        // Only the target was reset to kept; the primary field still holds the number from the
        // last successful scan.
        a_2(handler, 19).invoke(FailedResult(IllegalStateException("cancelled")))
        assertEquals("kept", handler.target.field.text.toString())
        assertEquals("4000056655665556", handler.primary.field.text.toString())

        // Other results go to the sink's handler as they are.
        val seen = ArrayList<Result>()
        val result = FailedResult(null)
        a_2(ResultCallback(ResultSink(ResultOutput { seen.add(it) })), 20).invoke(result)
        assertEquals(listOf<Result>(result), seen)
    }

    @Test
    fun prefixLookupGivesTheOnlyMatchingValue() {
        // Two prefixes, 34 and 37, share the value amex, so one value may come from several items;
        // 4242 matches only 4, 5105 only 51, and 6011 nothing, giving null.
        val state = TextState(listOf(NamedItem("4", "visa"), NamedItem("51", "mastercard"), NamedItem("34", "amex"), NamedItem("37", "amex")))
        assertEquals("visa", a_2(state, 18).invoke("4242"))
        assertEquals("mastercard", a_2(state, 18).invoke("5105"))
        assertNull(a_2(state, 18).invoke("6011"))
        val overlapping = TextState(listOf(NamedItem("4", "visa"), NamedItem("42", "other")))
        // 4242 starts with both 4 and 42 and their values differ, so there is no single answer and
        // the result is null.
        assertNull(a_2(overlapping, 18).invoke("4242"))
    }

    @Test
    fun heartbeatTrimKeepsOnlyTodayAndCountsTheKeptEntries() {
        val store = providers.HeartbeatStorage(RuntimeEnvironment.getApplication(), "heartbeats").get()
        val today = store.formatDate(System.currentTimeMillis())
        val first = stringSetPreferencesKey("agent-a")
        val second = stringSetPreferencesKey("agent-b")
        val lastUsed = stringPreferencesKey("last-used-date")
        // The first key holds an old date and today, the second only the old date, and the
        // last-used date is today.
        val preferences = mutablePreferencesOf(first to setOf("2001-01-01", today), second to setOf("2001-01-01"), lastUsed to today)

        // The trim returns null and works on the preferences in place: the first set keeps only
        // today, the second key is removed rather than left empty, last-used stays, and the count
        // holds the one kept entry.
        assertNull(a_2(store, 24).invoke(preferences))
        assertEquals(setOf(today), preferences[first])
        assertNull(preferences[second])
        assertEquals(today, preferences[lastUsed])
        assertEquals(1L, preferences[HeartbeatStore.countKey])

        // With nothing kept, the count is removed rather than stored as 0.
        val stale = mutablePreferencesOf(first to setOf("2001-01-01"), HeartbeatStore.countKey to 5L)
        a_2(store, 24).invoke(stale)
        assertNull(stale[first])
        // The emptied set is removed here as well, not kept as an empty set.
        assertNull(stale[HeartbeatStore.countKey])
    }

    @Test
    fun descriptorCallbacksBuildAndNameElements() {
        val annotations = listOf<Annotation>(SerialName("menu"))
        // The descriptor built in the block takes the controller's annotation list as its own.
        val objectDescriptor = buildClassSerialDescriptor("Menu") { a_2(MenuController(annotations), 8).invoke(this) }
        assertEquals(annotations, objectDescriptor.annotations)

        val triple = buildClassSerialDescriptor("kotlin.Triple") {
            a_2(TripleHolder(Int.serializer(), String.serializer(), Boolean.serializer()), 10).invoke(this)
        }
        // The three elements are named first, second and third in order.
        assertEquals(listOf("first", "second", "third"), (0 until triple.elementsCount).map { triple.getElementName(it) })
        // Each text is the element name, a colon and the element descriptor's serial name, so
        // index 2 gives third: kotlin.Boolean.
        assertEquals(listOf("first: kotlin.Int", "third: kotlin.Boolean"), listOf(0, 2).map { a_2(triple, 9).invoke(it) })
    }

    @Test
    fun typeArgumentsRenderWithTheirVariance() {
        val string = ClassKType(String::class, emptyList(), false)
        // Invariant projections print the bare type, contravariant ones add in, covariant ones add
        // out, and the star projection prints *.
        assertEquals("java.lang.String", a_2(string, 27).invoke(KTypeProjection.invariant(string)))
        assertEquals("in java.lang.String", a_2(string, 27).invoke(KTypeProjection.contravariant(string)))
        // The covariant Int shows that the printed type comes from the projection, not from the
        // String receiver.
        assertEquals("out kotlin.Int", a_2(string, 27).invoke(KTypeProjection.covariant(typeOf<Int>())))
        assertEquals("*", a_2(string, 27).invoke(KTypeProjection.STAR))
        val map = ClassKType(Map::class, listOf(KTypeProjection.invariant(string), KTypeProjection.STAR), true)
        // The expected text uses Java class names, arguments inside angle brackets and a trailing
        // ? for the nullable map; Int is expected as the boxed java.lang.Integer.
        assertEquals("java.util.Map<java.lang.String, *>?", map.b(true))
        assertEquals("java.lang.Integer", ClassKType(Int::class, emptyList(), false).b(true))
        // The receiver is type-checked: anything but an ClassKType is refused.
        assertThrows(ClassCastException::class.java) { a_2("not a type", 27).invoke(KTypeProjection.STAR) }
    }

    @Test
    fun viewCallbacksShowBitmapsNameNodesAndThemeDialogs() {
        val image = ImageView(context)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // A bitmap makes the view visible and becomes its drawable; null hides the view with GONE.
        a_2(image, 7).invoke(bitmap)
        assertEquals(View.VISIBLE, image.visibility)
        assertSame(bitmap, (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        a_2(image, 7).invoke(null)
        assertEquals(View.GONE, image.visibility)

        val semantics = SemanticsConfiguration()
        a_2(AccessibilityDelegate(listOf("Close", "Dismiss")), 13).invoke(semantics)
        // Only the first label, Close, becomes the content description.
        assertEquals(listOf("Close"), semantics[SemanticsProperties.ContentDescription])
        // An empty label list throws NoSuchElementException rather than leaving the description
        // unset.
        assertThrows(NoSuchElementException::class.java) { a_2(AccessibilityDelegate(emptyList()), 13).invoke(SemanticsConfiguration()) }

        val themes = ArrayList<Int>()
        val bound = ArrayList<Context>()
        // The wrapper records each setTheme call, so the themes chosen can be read back in the
        // order they were set.
        val themed = object : ContextWrapper(context) {
            override fun setTheme(resid: Int) {
                themes.add(resid)
            }
        }
        val helper = DialogHelper(themed) { ctx, _ -> bound.add(ctx) }
        // Each of the three ints must set a different theme, in the order asserted, and bind the
        // dialog to the same themed wrapper each time.
        listOf(16, 32, 0).forEach { a_2(helper, 26).invoke(it) }
        assertEquals(listOf(2132017955, 2132017933, 2132017941), themes)
        assertEquals(listOf<Context>(themed, themed, themed), bound)
        assertEquals("app.android:style/DialogHelperTheme.Light", context.resources.getResourceName(2132017955))
    }

    @Test
    fun holderCallbacksPairWrapAndPickLaunchers() {
        val optional = OptionalResult("code")
        // EntryHolder and OtpSettings each pair their own name with the result in a one-element
        // list.
        assertEquals(listOf(Pair("signup", optional)), a_2(EntryHolder("signup"), 17).invoke(optional))
        assertEquals(listOf(Pair("otp", optional)), a_2(OtpSettings("otp"), 22).invoke(optional))

        // A holder wrapping a Wrapper returns its input unchanged, while a holder of a plain
        // string fails with ClassCastException.
        assertEquals("4242", a_2(TextHolder(Wrapper("state")), 21).invoke("4242"))
        assertThrows(ClassCastException::class.java) { a_2(TextHolder("plain"), 21).invoke("4242") }

        val toolbar = ToolbarHost(UpdateState())
        val launcher = BundleLauncher(Bundle())
        // The launcher is stored as the current launcher of the toolbar's update state.
        a_2(toolbar, 23).invoke(launcher)
        assertSame(launcher, toolbar.updateState.currentLauncher)

        val config = ConfigHolder("Shop", null)
        // The request is wrapped in a ConsumerWrapper whose transformer keeps the very same
        // config.
        val wrapper = a_2(config, 16).invoke(Request("r1")) as ConsumerWrapper
        assertEquals("r1", wrapper.request.id)
        assertSame(config, wrapper.transformer.config)

        val host = object : HostContainer {
            override fun a(target: Class<*>, extras: Bundle, requestCode: Int) {}
        }
        // The factory wraps the host in a HostAdapter; a receiver that is not a HostFactory fails
        // with ClassCastException.
        assertSame(host, (a_2(HostFactory(), 12).invoke(host) as HostAdapter).host)
        assertThrows(ClassCastException::class.java) { a_2("no factory", 12).invoke(host) }

        // Without a launcher a bridge bound to the host starts the step; with one, the launcher does.
        val bridge = a_2(LauncherHolder(null), 29).invoke(host) as NativeBridge
        assertSame(host, bridge.delegate)
        // The contract getter throws, so the adapter must hold the launcher without reading it;
        // launch and unregister do nothing.
        val resultLauncher = object : ActivityResultLauncher<Any?>() {
            override val contract: ActivityResultContract<Any?, *> get() = throw UnsupportedOperationException()
            override fun launch(input: Any?, options: ActivityOptionsCompat?) {}
            override fun unregister() {}
        }
        assertSame(resultLauncher, (a_2(LauncherHolder(resultLauncher), 29).invoke(host) as LauncherAdapter).launcher)
    }

    @Test
    fun challengeLinkOpensInAViewActivity() {
        val activity = Robolectric.buildActivity(IntentConfirmationChallengeActivity::class.java).setup().get()
        val uri = Uri.parse("https://example.com/challenge?id=1")
        // The URI is expected to go out as an ACTION_VIEW intent carrying the URI as its data.
        a_2(activity, 28).invoke(uri)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(uri, started.data)
        // nextStartedActivity already consumed the first start, so null here means the null intent
        // started nothing.
        a_2.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun viewCommandsAreQueuedOnTheDispatcher() {
        // The dispatcher gets a registry with no view managers and an executor and listener that
        // do nothing; only its command queue is inspected.
        val dispatcher = MountItemDispatcher(MountingManager(ViewManagerRegistry(emptyList()), MountingManager.MountItemExecutor { }), object : MountItemDispatcher.ItemDispatchListener {
            override fun willMountItems(mountItems: List<com.facebook.react.fabric.mounting.mountitems.MountItem>?) {}
            override fun didMountItems(mountItems: List<com.facebook.react.fabric.mounting.mountitems.MountItem>?) {}
            override fun didDispatchMountItems() {}
        })
        // One command is given an int id and the other a string id, so both forms must be queued.
        val first = MountItemFactory.createDispatchCommandMountItem(1, 11, 2, JavaOnlyArray())
        val second = MountItemFactory.createDispatchCommandMountItem(1, 12, "focus", JavaOnlyArray())
        a_2(dispatcher, 0).invoke(first)
        a_2(dispatcher, 0).invoke(second)
        // Both items must sit in the private viewCommandMountItems queue in call order.
        val queue = MountItemDispatcher::class.java.getDeclaredField("viewCommandMountItems").apply { isAccessible = true }.get(dispatcher) as Queue<*>
        assertEquals(listOf(first, second), queue.toList())
    }

    @Test
    fun adCallbacksReachTheirSdkHandlers() {
        // Each receiver records the failure message it is handed, while the app-set source stores
        // the id from the info it gets.
        val player = AndroidFullscreenWebViewAdPlayer()
        a_2(player, 1).invoke(IllegalStateException("no webview"))
        val appSet = AndroidAppSetIdDataSource()
        a_2(appSet, 2).invoke(AppSetIdInfo("set-1", AppSetIdInfo.SCOPE_APP))
        val cached = CachedFIdDataSource()
        a_2(cached, 3).invoke(IllegalStateException("no id"))
        val revenue = AdRevenueObserver()
        a_2(revenue, 4).invoke(IllegalStateException("no revenue"))
        val lifecycle = LifecycleEventObserver()
        a_2(lifecycle, 5).invoke(IllegalStateException("no lifecycle"))
        val diagnostics = DiagnosticEventRepository()
        a_2(diagnostics, 6).invoke(IllegalStateException("no module"))
        assertEquals(listOf("failed no webview"), player.steps)
        assertEquals("set-1", appSet.appSetId)
        assertEquals(listOf("failed no id"), cached.steps)
        assertEquals(listOf("failed no revenue"), revenue.steps)
        assertEquals(listOf("failed no lifecycle"), lifecycle.steps)
        assertEquals(listOf("failed no module"), diagnostics.events)

        val listener = md2()
        val appOpen = b_2()
        val interstitial = c_2()
        // The listener and the app-open receiver both log an app-open failure; the interstitial
        // receiver logs its own kind.
        a_2(listener, 14).invoke(np3("timeout"))
        a_2(appOpen, 15).invoke(np3("no fill"))
        a_2(interstitial, 25).invoke(np3("no fill"))
        assertEquals(listOf("app open failed timeout"), listener.steps)
        assertEquals(listOf("app open failed no fill"), appOpen.steps)
        assertEquals(listOf("interstitial failed no fill"), interstitial.steps)
        // An error of the wrong type is refused before any handler runs.
        assertThrows(ClassCastException::class.java) { a_2(cached, 3).invoke("not a throwable") }
        // The refused call added nothing, so only the earlier entry remains.
        assertEquals(1, cached.steps.size)
    }

    /**
     * obtain and mClipData are not public, so both are reached by reflection before the event is
     * wrapped for Compose.
     */
    private fun drop(clip: ClipData): DragAndDropEvent {
        val event = DragEvent::class.java.getDeclaredMethod("obtain").apply { isAccessible = true }.invoke(null) as DragEvent
        DragEvent::class.java.getDeclaredField("mClipData").apply { isAccessible = true }.set(event, clip)
        return DragAndDropEvent(event)
    }

    @Test
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun dropsAskForPermissionsOnlyFromAnAttachedNode() {
        // The node passes received content through unchanged.
        val node = ReceiveContentNode { it }
        val text = ClipData.newPlainText("note", "hello")
        text.addItem(ClipData.Item(Uri.parse("https://example.com/a.png")))
        // A clip whose extra item is a web URI is expected to end with Unit.
        assertSame(Unit, a_2(node, 11).invoke(drop(text)))
        // A content URI on a node that is not attached requests nothing: the node's view is never
        // looked up, which a detached node could not give.
        val content = ClipData.newPlainText("note", "hello")
        content.addItem(ClipData.Item(Uri.parse("content://media/external/images/1")))
        assertSame(Unit, a_2(node, 11).invoke(drop(content)))
        // requireView throwing confirms the node was never attached, which the content-URI case
        // above depends on.
        assertThrows(IllegalStateException::class.java) { node.requireView() }
        // Lets Compose's UI dispatcher send the snapshot write above: a dispatch left queued when the test ends is dropped with the looper, and stalls later recompositions.
        ShadowLooper.idleMainLooper()
    }
}
