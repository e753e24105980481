/*
 * Checks that PaymentElement, carried in ElementArgs, comes back from a parcel as an equal value.
 * It also checks that the element themes its content, routes back presses to its handler only
 * while shown, and releases its appearance when cleared.
 */
package payment.element

import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.repository2.Appearance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentElementTest {
    @Test
    fun paymentElementThemesItsContentAndHandlesBackWhileShown() {
        val element = PaymentElement(Appearance(primaryColor = 0xFF0000))
        val args = ElementArgs("el_1", "US", "places_key", element)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(args, 0)
        parcel.setDataPosition(0)
        // Here equality, not identity, is what the parcel round trip must keep.
        assertEquals(args, parcel.readParcelable<ElementArgs>(ElementArgs::class.java.classLoader))
        parcel.recycle()
        // The args string ends with the element's own toString output.
        assertEquals("Args(id=el_1, country=US, googlePlacesApiKey=places_key, appearanceContext=$element)", args.toString())

        var backs = 0
        var color = Color.Unspecified
        val show = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            args.appearanceContext.Content {
                color = args.appearanceContext.getColor()
                Text("Address")
                args.appearanceContext.showBackHandler(show.value) { backs++ }
            }
        }
        ShadowLooper.idleMainLooper()
        // The primary read inside the theme differs from the appearance's primaryColor value of
        // 0xFF0000.
        assertEquals(Color(0xFF6200EE), color)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, backs)
        assertFalse(activity.isFinishing)

        // once hidden, back goes to the activity again
        show.value = false
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, backs)
        assertTrue(activity.isFinishing)

        // onClear marks the appearance as released, which the released flag then reports.
        element.onClear()
        assertTrue(element.appearance.released)
    }
}
