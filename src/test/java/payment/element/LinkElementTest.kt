/*
 * Checks the LinkElement appearance context and the AppTheme it relies on. The first test shows
 * that LinkElement comes back from a parcel as the same instance. It also shows that the element
 * themes its content with the light palette's primary colour and sends back presses to its handler
 * only while shown. The second test feeds Settings through the LocalAppSettings composition local
 * and reads the colours and night mode that AppTheme produces.
 */
package payment.element

import android.content.res.Configuration
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.compose.lambdas.ColorScheme
import app.compose.lambdas.Settings
import app.compose.lambdas.ShapeOverride
import app.compose.lambdas.Theme
import app.theme.AppTheme
import app.theme.LocalAppColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LinkElementTest {
    @Test
    fun linkElementThemesItsContentAndHandlesBackThroughItsModalHost() {
        val args = ElementArgs("el_2", "GB", "places_key", LinkElement)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(args, 0)
        parcel.setDataPosition(0)
        // assertSame rather than assertEquals: reading the parcel yields the very same LinkElement
        // object.
        assertSame(LinkElement, parcel.readParcelable<ElementArgs>(ElementArgs::class.java.classLoader)!!.appearanceContext)
        parcel.recycle()
        assertEquals("Link", LinkElement.toString())

        var backs = 0
        var color = Color.Unspecified
        val show = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Content wraps the lambda in the element's theme, so getColor, read inside it,
            // reflects that theme.
            args.appearanceContext.Content {
                color = args.appearanceContext.getColor()
                Text("Address")
                // The back handler is enabled by show.value, so setting that state to false turns
                // it off on the next recomposition.
                args.appearanceContext.showBackHandler(show.value) { backs++ }
            }
        }
        // Idling the main looper lets composition run before the colour is read.
        ShadowLooper.idleMainLooper()
        // no settings: the light palette's primary
        assertEquals(Color(0xFF00D66F), color)
        // Both presses go to the handler and none reaches the activity, so the activity does not
        // finish.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, backs)
        assertFalse(activity.isFinishing)

        show.value = false
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, backs)
        // With the handler disabled, the press falls through to the activity's default handling,
        // which finishes it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsPickTheModeTheColoursAndTheNightModeOfTheContext() {
        val light = ColorScheme(Color(0xFF111111), Color.White, Color(0xFF222222))
        val dark = ColorScheme(Color(0xFF333333), Color.Black, Color(0xFF444444))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val seen = mutableListOf<Pair<Color, Int>>()
        // The settings are held in mutable state, so replacing them recomposes the provider and
        // the theme.
        val settings = mutableStateOf(Settings(light, dark, Theme.Dark, ShapeOverride(null, null)))
        activity.setContent {
            // the theme takes its settings from LocalAppSettings, whatever it is handed
            CompositionLocalProvider(AppTheme.LocalAppSettings provides settings.value) {
                AppTheme(null) {
                    val colors = LocalAppColors.current
                    // The primary colour is rebuilt from its packed ULong value, and the night
                    // bits are masked out of the current context's uiMode.
                    seen += Color(colors.primary.toULong()) to
                        (LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // forced dark: the dark scheme's primary, in a context switched to night mode
        assertEquals(Color(0xFF333333) to Configuration.UI_MODE_NIGHT_YES, seen.last())

        // Switching to Theme.Light selects the light scheme, so the recorded primary changes to
        // that scheme's colour.
        settings.value = Settings(light, dark, Theme.Light, ShapeOverride(8f, 48f))
        ShadowLooper.idleMainLooper()
        assertEquals(Color(0xFF111111), seen.last().first)
    }
}
