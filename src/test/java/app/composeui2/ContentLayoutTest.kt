/*
 * Builds ContentLayout with fixed field values and callbacks that log what they receive, then
 * composes it in a Column. It checks which sections each ContentConfig turns on, which icon
 * wrapper draws an icon, and that the fill button and a field edit reach their callbacks. Both
 * layouts write to the same log list, and only the first layout's clicks and edits are checked
 * against it.
 */
package app.composeui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.dispatch8.ListItemIcon
import app.dispatch8.ListItemWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import start.Screens

/** ContentLayout in a Column, as its host composes it: optional title and fill button, fields, icon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentLayoutTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * There are three fields, each with a value, an optional label resource and a change callback.
     * The first field's label is android.R.string.ok, so it shows as OK, and the other two have
     * none. The third field's value is empty.
     */
    private fun layout(config: ContentConfig, isEnabled: Boolean, icon: ListItemWrapper?, log: MutableList<String>) =
        ContentLayout(
            config, isEnabled, { log += "fill" },
            "Jenny", android.R.string.ok, { log += "title=$it" },
            "Rosen", null, { log += "subtitle=$it" },
            "", null, { log += "hint=$it" },
            icon,
        )

    /**
     * Counts the nodes tagged list_item_icon in the unmerged tree, so each drawn icon counts once.
     */
    private fun icons() = Screens.nodes(activity, false).count { it.config.getOrNull(SemanticsProperties.TestTag) == "list_item_icon" }

    @Test
    fun sectionsFollowTheConfigAndOnlyAListItemIconDrawsAnIcon() {
        val log = mutableListOf<String>()
        // ListItemIcon with a drawable resource id is the wrapper expected to put a list_item_icon
        // tag on screen.
        val full = layout(ContentConfig(true, true), false, ListItemIcon(0x7f080379), log)
        activity.setContent { Column { with(full) { invoke() } } }
        ShadowLooper.idleMainLooper()
        val texts = Screens.texts(activity)
        // The title and the Fill button lead the list. Each field value follows in brackets, and
        // OK comes right after the first field as its label.
        assertEquals(listOf("Enter your details", "Fill", "[Jenny]", "OK", "[Rosen]", "[]"), texts.filter { it != "App" })
        assertEquals(1, icons())
        Screens.click(activity, "Fill")
        val field = Screens.nodes(activity, false).first { n ->
            n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Rosen"
        }
        // Setting Doe on the Rosen field must reach only the second callback, which logs
        // subtitle=Doe. The title and hint callbacks stay silent.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Doe"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("fill", "subtitle=Doe"), log)

        // No title, no button, and a plain wrapper draws no icon; isEnabled disables the fields.
        val bare = layout(ContentConfig(false, false), true, ListItemWrapper("x"), log)
        activity.setContent { Column { with(bare) { invoke() } } }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("[Jenny]", "OK", "[Rosen]", "[]"), Screens.texts(activity).filter { it != "App" })
        assertEquals(0, icons())
        // At least one node carries Disabled once the layout is built with true.
        assertEquals(true, Screens.nodes(activity, false).any { it.config.getOrNull(SemanticsProperties.Disabled) != null })
    }
}
