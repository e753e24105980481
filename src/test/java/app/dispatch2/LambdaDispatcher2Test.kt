/*
 * Checks many kinds of LambdaDispatcher2, where the kind number given to the constructor picks
 * what invoke does. The kinds covered are composable icons and loading screens, a billing-args
 * builder, HTTP connection setup against a local server, coroutine-context reducers, and state
 * copiers. Composable tests render in a real activity through setContent, wait with
 * Screens.settle, read semantics nodes and then clear the content. Two tests also use
 * ComposableLambdas' shared lambdas and LambdaDispatcher0 kind 0, whose results are read through
 * the same types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.billing.BillingArgs
import app.dispatch8.ListItemWrapper
import app.picker.PickerState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import org.robolectric.shadows.ShadowLooper
import app.http.HttpMethod
import app.http.HttpRequest
import app.sheet.SheetInput
import app.sheet.SheetSession
import app.ui.components.ComposableLambdas
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcher2Test {
    @Test
    fun topAppBarIconsFromTheSharedLambdas() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Inside the Column, the default lambda draws first and the alternate lambda
                // second, which fixes the order of the icon list checked below.
                ComposableLambdas.defaultContentLambda.invoke(currentComposer, 0)
                ComposableLambdas.alternateContentLambda.invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // Only nodes with a content description are kept, each paired with its test tag or null.
        // So the default lambda must give the back icon with a tag, and the alternate lambda the
        // close icon without one.
        val icons = Screens.nodes(activity, false).mapNotNull { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { it.first() to node.config.getOrNull(SemanticsProperties.TestTag) }
        }
        assertEquals(listOf("Back icon" to "top-app-bar-back-button", "Close icon" to null), icons)
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun loadingScreensOfferRetryOnlyOnceFailed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LambdaDispatcher2(12).invoke(currentComposer, 0) }
        Screens.settle()
        // minus removes one "App" entry, so only the text drawn by the lambda is compared. Kind 12
        // shows the wait message alone.
        assertEquals(listOf("Please wait"), Screens.texts(activity) - "App")
        activity.setContent { LambdaDispatcher2(13).invoke(currentComposer, 0) }
        Screens.settle()
        // Kind 13 keeps the wait message and adds the retry text after it.
        assertEquals(listOf("Please wait", "Something went wrong. Try again."), Screens.texts(activity) - "App")
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun billingArgsFromSheetInputAndNullWithout() {
        // With no SheetInput, kind 15 yields null instead of building args.
        assertNull(LambdaDispatcher2(15).invoke("sheet-1", null))
        val input = SheetInput(SheetSession("setup", "Visa •••• 4242"), "config", "callbacks")
        // The expected args take the first argument, then the input's config, then the session's
        // second and first fields, and then the callbacks, so the order differs from SheetInput's
        // own.
        assertEquals(
            BillingArgs("sheet-1", "config", "Visa •••• 4242", "setup", "callbacks"),
            LambdaDispatcher2(15).invoke("sheet-1", input),
        )
    }

    @Test
    fun httpSetupWritesThePostBodyOnly() {
        val received = mutableListOf<String>()
        // Port 0 lets the system choose a free port, which is read back from server.address.port
        // when building the URL.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            received += "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Content-Type")} ${exchange.requestBody.readBytes().decodeToString()}"
            // Status 204 with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            val url = URL("http://localhost:${server.address.port}/v1/items")
            val post = url.openConnection() as HttpURLConnection
            // The POST must reach the server with the Content-Type from the request's last map and
            // the body "a=1". The GET below carries the first map's "text/plain" instead.
            LambdaDispatcher2(19).invoke(
                post,
                HttpRequest(HttpMethod.POST, mapOf("Content-Type" to "text/plain"), "a=1".toByteArray(), mapOf("Content-Type" to "application/x-www-form-urlencoded")),
            )
            // Reading responseCode completes each exchange, so the handler has recorded it before
            // the received list is checked.
            assertEquals(204, post.responseCode)
            val get = url.openConnection() as HttpURLConnection
            LambdaDispatcher2(19).invoke(get, HttpRequest(HttpMethod.GET, mapOf("Content-Type" to "text/plain")))
            // doOutput stays false for a GET, so no body is sent and its recorded line ends in an
            // empty body.
            assertFalse(get.doOutput)
            assertEquals(204, get.responseCode)
            assertEquals(listOf("POST application/x-www-form-urlencoded a=1", "GET text/plain "), received)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun threadContextElementsCountedAndFirstKept() {
        val element = ThreadLocal<String>().asContextElement("x")
        // Kind 28 counts thread-context elements: the running count comes first, and the context
        // element being folded comes second.
        val count = LambdaDispatcher2(28)
        // A zero count yields the element itself, an element counts as 1, other elements pass through.
        assertEquals(element, count(0, element))
        // When the first argument is itself an element it counts as 1, and the second adds 1,
        // giving 2.
        assertEquals(2, count(element, element))
        // A count of 2 plus one element gives 3.
        assertEquals(3, count(2, element))
        // Dispatchers.Default is not a thread-context element, so the count 5 passes through
        // unchanged.
        assertEquals(5, count(5, Dispatchers.Default))
        // Kind 29 keeps the first thread-context element it sees. Null stays null for a
        // non-element, the first element found is taken, and a later one never replaces it.
        val first = LambdaDispatcher2(29)
        assertNull(first(null, Dispatchers.Default))
        assertEquals(element, first(null, element))
        assertEquals(element, first(element, ThreadLocal<String>().asContextElement("y")))
    }

    @Test
    fun loadOutcomesAreCopiedIntoTheirSlots() {
        // LambdaDispatcher0 kind 0 runs the view model's load and hands the outcome to kind 1 (the second slot).
        val loaded = DispatchViewModel(AccountCaption(null, null, "Checking")) { "accounts" }
        // Both view models go through the same kind 0 call: the first load returns "accounts" and
        // the second load throws.
        LambdaDispatcher0(0, loaded, loaded.javaClass, "load", "load()V", 0, 0).invoke()
        val failure = IllegalStateException("offline")
        val failed = DispatchViewModel(AccountCaption(null, null, "Savings")) { throw failure }
        LambdaDispatcher0(0, failed, failed.javaClass, "load", "load()V", 0, 0).invoke()
        // Idling the main looper runs work queued by the loads, so both outcomes are in state
        // before it is read.
        ShadowLooper.idleMainLooper()
        val ok = loaded.state.value as AccountCaption
        // The loaded outcome sits in the second slot as a Result, while the first slot stays null
        // and the caption is kept.
        assertEquals(listOf(null, Result.success("accounts"), "Checking"), listOf(ok.first, ok.second!!.value(), ok.caption))
        assertEquals(Result.failure<Any?>(failure), (failed.state.value as AccountCaption).second!!.value())

        // Kinds 2 and 5 put the outcome in the first slot and keep the rest.
        val old = ListItemWrapper("old")
        val new = ListItemWrapper("new")
        // From (old, old, "c") and new, kind 2 gives (new, old, "c"); kind 5 does the same for a
        // PickerState's two slots.
        assertEquals(AccountCaption(new, old, "c"), LambdaDispatcher2(2)(AccountCaption(old, old, "c"), new))
        assertEquals(PickerState(new, old), LambdaDispatcher2(5)(PickerState(old, old), new))
    }

    @Test
    fun plainAndDescribedIcons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sizes = mutableListOf<IntSize>()
        activity.setContent {
            Column {
                for (kind in listOf(6, 8)) Box(Modifier.onSizeChanged { sizes += it }) { LambdaDispatcher2(kind).invoke(currentComposer, 0) }
                LambdaDispatcher2(14).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // The expected edge is 24 dp converted to pixels through the display density and
        // truncated. At density 1.0 it is 24, and at 1.5 it is 36.
        val px = (24 * activity.resources.displayMetrics.density).toInt()
        assertEquals(listOf(IntSize(px, px), IntSize(px, px)), sizes)
        // Only kind 14 describes its icon.
        assertEquals(listOf(listOf("Close")), Screens.nodes(activity, false).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) })
    }

    @Test
    fun flagCountAndContextReducers() {
        // Kind 20 gives true only for the pair (false, false) among these three cases.
        assertEquals(listOf(true, false, false), listOf(false to false, true to false, false to true).map { LambdaDispatcher2(20)(it.first, it.second) })
        // Kind 24 compares its two arguments for equality: null with null and "a" with "a" give
        // true, while null with "a" gives false.
        assertEquals(listOf(true, true, false), listOf(null to null, "a" to "a", null to "a").map { LambdaDispatcher2(24)(it.first, it.second) })
        // From 2 and null, kind 25 yields 3.
        assertEquals(3, LambdaDispatcher2(25)(2, null))
        val name = CoroutineName("load")
        // Adding a CoroutineName to a context that already holds one replaces it, because both use
        // the CoroutineName key. So the new name is what the result reports.
        assertEquals(name, (LambdaDispatcher2(22)(EmptyCoroutineContext + CoroutineName("old"), name) as kotlin.coroutines.CoroutineContext)[CoroutineName])
    }
}
