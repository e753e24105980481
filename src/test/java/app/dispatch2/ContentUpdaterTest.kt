/*
 * Checks three kinds of ContentUpdater, each applying its stored string to a different target.
 * Kind 3 sets a Compose test tag with a fixed prefix, kind 19 replaces an AlertState's message
 * with a timestamped one, and kind 11 loads the string into a WebView as HTML.
 */
package app.dispatch2

import alerts.AlertState
import alerts.TimedAlertMessage
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentUpdaterTest {
    @Test
    fun tagsAlertsAndHtml() {
        val semantics = SemanticsConfiguration()
        ContentUpdater("card", 3).invoke(semantics)
        assertEquals("manage_screen_chevron_icon_card", semantics[SemanticsProperties.TestTag])

        val before = System.currentTimeMillis()
        val state = AlertState("Bank", null, "retry")
        val updated = ContentUpdater("https://example.com/terms", 19).invoke(state) as AlertState
        val message = updated.message as TimedAlertMessage
        assertEquals("https://example.com/terms", message.text)
        // The exact time is not known, so it is only checked against a clock reading taken before
        // the call.
        assertTrue(message.time >= before)
        // Comparing against a copy that changes only the message proves no other field of the
        // state was touched.
        assertEquals(state.copy(message = message), updated)

        val webView = WebView(RuntimeEnvironment.getApplication())
        ContentUpdater("<p>Terms</p>", 11).invoke(webView)
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("<p>Terms</p>", loaded.data)
        assertEquals("text/html", loaded.mimeType)
        // The Robolectric shadow records the last loadDataWithBaseURL call; kind 11 passes no base
        // URL.
        assertNull(loaded.baseUrl)
    }
}
