/*
 * Checks TapToPayUi's themed container and its Tap to Pay UX configuration. shownColors composes a
 * Text inside ThemedContainer that lists four theme colors as hex ARGB, so the colors the
 * container provides can be compared as one string in light and night mode. The file-level
 * suppression lets the test build a ComposableLambdaImpl and call ThemedContainer with an explicit
 * composer and changed flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.toArgb
import app.payments.PaymentListener
import app.theme.LocalSpacing
import app.theme.ThemeColors
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screens

@RunWith(RobolectricTestRunner::class)
class TapToPayUiTest {
    /**
     * Builds a new activity on each call, so each composition runs under the current resource
     * qualifiers.
     */
    private fun shownColors(): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colors
            val palette = LocalSpacing.themeColors.current as ThemeColors
            Text(listOf(colors.primaryVariant, colors.secondaryVariant, colors.error, palette.iconTint)
                .joinToString(" ") { Integer.toHexString(it.toArgb()) })
        }
        // ThemedContainer takes the lambda in its compiled composable form, so the body is wrapped
        // with key 1 and tracking on, then passed with currentComposer and 0.
        val content = composableLambdaInstance(1, true, body) as ComposableLambdaImpl
        activity.setContent { TapToPayUi.ThemedContainer(object : PaymentListener {}, content, currentComposer, 0) }
        Screens.settle()
        // Keeps only texts that contain a space, which the joined color line always does.
        return Screens.texts(activity).filter { it.contains(' ') }
    }

    @Test
    fun themedContainerFollowsSystemDarkMode() {
        assertEquals(listOf("ff757f8f ff757f8f fff30000 ff011e0f"), shownColors())
        // Adding the night qualifier switches the container to its dark palette. The error color
        // is the same in both modes.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(listOf("ff808080 ffe3e3e3 fff30000 ffffffff"), shownColors())
    }

    @Test
    fun uxConfigurationFollowsSystemWithBrandPrimary() {
        val config = TapToPayUi.buildUxConfiguration()
        assertEquals(TapToPayUxConfiguration.DarkMode.SYSTEM, config.darkMode)
        // The !! and the cast fail the test if colors is absent or primary is not a fixed Value
        // color.
        assertEquals(0xFF007AFF.toInt(), (config.colors!!.primary as TapToPayUxConfiguration.Color.Value).argb)
    }
}
