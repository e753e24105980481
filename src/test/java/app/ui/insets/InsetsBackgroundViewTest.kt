/*
 * Checks that the insets background view keeps the theme's colorBackground as its background
 * whatever is done to it from outside. It builds a React Native themed context over a Material
 * theme wrapper. It then sets red, clears the background and sends a configuration change,
 * expecting the theme colour back each time.
 */
package app.ui.insets

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.WindowInsets
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsetsBackgroundViewTest {
    @Test
    fun keepsTheThemeBackgroundWhateverIsSetFromOutside() {
        val dark = ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material)
        // Resolving with resolveRefs true leaves the final colour in data, the value that every
        // assertion compares against.
        val expected = TypedValue().also { dark.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        val context = BridgeReactContext(dark)
        val view = InsetsBackgroundView(ThemedReactContext(context, dark, null, 1))
        view.onApplyWindowInsets(WindowInsets.Builder().build())
        // Applying insets is expected to give the view the theme colour as its background.
        assertEquals(expected, (view.background as ColorDrawable).color)
        view.setBackgroundColor(Color.RED)
        assertEquals(expected, (view.background as ColorDrawable).color)
        view.background = null
        // After the background is cleared, a configuration change is expected to restore it.
        view.dispatchConfigurationChanged(Configuration())
        assertEquals(expected, (view.background as ColorDrawable).color)
    }
}
