@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.billing.BillingArgs
import app.http.HttpMethod
import app.http.HttpRequest
import app.sheet.SheetInput
import app.sheet.SheetSession
import app.ui.components.ComposableLambdas
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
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
                ComposableLambdas.defaultContentLambda.invoke(currentComposer, 0)
                ComposableLambdas.alternateContentLambda.invoke(currentComposer, 0)
            }
        }
        Screens.settle()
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
        assertEquals(listOf("Please wait"), Screens.texts(activity) - "App")
        activity.setContent { LambdaDispatcher2(13).invoke(currentComposer, 0) }
        Screens.settle()
        assertEquals(listOf("Please wait", "Something went wrong. Try again."), Screens.texts(activity) - "App")
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun billingArgsFromSheetInputAndNullWithout() {
        assertNull(LambdaDispatcher2(15).invoke("sheet-1", null))
        val input = SheetInput(SheetSession("setup", "Visa •••• 4242"), "config", "callbacks")
        assertEquals(
            BillingArgs("sheet-1", "config", "Visa •••• 4242", "setup", "callbacks"),
            LambdaDispatcher2(15).invoke("sheet-1", input),
        )
    }

    @Test
    fun httpSetupWritesThePostBodyOnly() {
        val received = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            received += "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Content-Type")} ${exchange.requestBody.readBytes().decodeToString()}"
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            val url = URL("http://localhost:${server.address.port}/v1/items")
            val post = url.openConnection() as HttpURLConnection
            LambdaDispatcher2(19).invoke(
                post,
                HttpRequest(HttpMethod.POST, mapOf("Content-Type" to "text/plain"), "a=1".toByteArray(), mapOf("Content-Type" to "application/x-www-form-urlencoded")),
            )
            assertEquals(204, post.responseCode)
            val get = url.openConnection() as HttpURLConnection
            LambdaDispatcher2(19).invoke(get, HttpRequest(HttpMethod.GET, mapOf("Content-Type" to "text/plain")))
            assertFalse(get.doOutput)
            assertEquals(204, get.responseCode)
            assertEquals(listOf("POST application/x-www-form-urlencoded a=1", "GET text/plain "), received)
        } finally {
            server.stop(0)
        }
    }
}
