/*
 * Tests the React Native view manager delegates, which route a prop by name either to a typed
 * setter on the manager's interface or to the base delegate's own handling. A probe manager
 * implements three prop interfaces and records each call, so the test can tell which props reached
 * it and with what converted value.
 */
package app.viewprops

import android.view.View
import com.facebook.react.bridge.Dynamic
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewManagerDelegatesTest {
    // A view manager as the libraries' generated interfaces describe it (their managers are npm-only).
    private class Manager : SimpleViewManager<View>(), VisibilityProps, AppearanceProps, KeyboardPersistTapsProps {
        /**
         * Each setter call as a prop name and value, in call order.
         */
        val set = mutableListOf<Pair<String, Any?>>()
        override fun getName() = "Probe"
        override fun createViewInstance(context: ThemedReactContext) = View(context)
        override fun setVisible(view: View, visible: Boolean) { set += "visible" to visible }
        /**
         * appearance is read out of the Dynamic as a string.
         */
        override fun setAppearance(view: View, appearance: Dynamic) { set += "appearance" to appearance.asString() }
        override fun setConfiguration(view: View, configuration: Dynamic) { set += "configuration" to configuration.isNull }
        override fun setKeyboardShouldPersistTaps(view: View, keyboardShouldPersistTaps: Boolean) { set += "keyboardShouldPersistTaps" to keyboardShouldPersistTaps }
    }

    @Test
    fun knownPropsReachTheManagerOthersTheBase() {
        val manager = Manager()
        val view = View(RuntimeEnvironment.getApplication())
        // A null value for visible arrives at the setter as false.
        VisibilityViewManagerDelegate(manager).setProperty(view, "visible", null)
        AppearanceViewManagerDelegate(manager).setProperty(view, "appearance", "dark")
        // A null value reaches the configuration setter as a Dynamic whose isNull is true.
        AppearanceViewManagerDelegate(manager).setProperty(view, "configuration", null)
        ScrollViewManagerDelegate(manager).setProperty(view, "keyboardShouldPersistTaps", true)
        assertEquals(listOf("visible" to false, "appearance" to "dark", "configuration" to true, "keyboardShouldPersistTaps" to true), manager.set)
        // Any other prop, and every prop of the delegates without their own, goes to the base: opacity sets the alpha.
        VisibilityViewManagerDelegate(manager).setProperty(view, "opacity", 0.5)
        assertEquals(0.5f, view.alpha)
        PlainViewManagerDelegate(manager).setProperty(view, "opacity", 0.25)
        ContainerViewManagerDelegate(manager).setProperty(view, "visible", true)
        assertEquals(0.25f, view.alpha)
        // Still four entries: neither opacity call nor visible through the container delegate
        // reached the probe.
        assertEquals(4, manager.set.size)
    }
}
