/*
 * Composes one ContentLambda at a time in a Column tagged body, under an image loader and theme
 * dimensions, then measures or clicks its semantics nodes. show replaces the whole content and
 * settles it, so each call drops the previous lambda. bounds returns a node's position in the
 * root, in pixels, from either the merged or the unmerged tree. Each test ends by setting empty
 * content.
 */
package app.cvc.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import app.pincode.MenuItemEntry
import app.pincode.MenuItemGroup
import app.pincode.MenuState
import icons.IconSize
import image.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sheet.SheetLocals
import start.Screens
import theme.ThemeDimensions
import theme.ThemeLocals

/** ContentLambda's own bodies (variant 0 runs in CvcRecollectionSheetTest, 8 in ComposeContentLambdaTest). */
@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun show(lambda: ContentLambda) {
        activity.setContent {
            CompositionLocalProvider(
                SheetLocals.LocalImageLoader provides ImageLoader(activity),
                ThemeLocals.LocalDimensions provides ThemeDimensions(10f),
            ) {
                // The body tag marks the Column's bounds, which the menu test compares against the
                // last row.
                Column(Modifier.testTag("body")) { (lambda as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
            }
        }
        Screens.settle()
    }

    private fun bounds(merged: Boolean, match: (androidx.compose.ui.semantics.SemanticsNode) -> Boolean) =
        Screens.nodes(activity, merged).first(match).boundsInRoot

    /** Variant 3: the icon while it loads, sized by the flag (expanded 40 dp, collapsed 24 dp). */
    @Test
    fun iconSizeFollowsFlag() {
        val density = activity.resources.displayMetrics.density
        // A real 4 by 4 PNG is written to the cache dir so the loader has a file URI to read. The
        // asserted size comes from IconSize, not from the bitmap.
        val png = java.io.File(activity.cacheDir, "bank.png")
        png.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        for ((flag, size) in listOf(true to 40f, false to 24f)) {
            show(ContentLambda(IconSize(40f, 24f), flag, android.net.Uri.fromFile(png).toString(), "Bank icon", 0, 3))
            val icon = bounds(false) { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Bank icon") }
            // Bounds are in pixels, so dividing by density gives dp. With the flag true the
            // expected width is the first IconSize value, 40, and with false the second, 24,
            // within half a dp either way.
            assertEquals(size, icon.width / density, 0.5f)
        }
        activity.setContent {}
        Screens.settle()
    }

    /** Variant 5: title, subtitle and the "Change" action, clickable only while the flag is set. */
    @Test
    fun actionRowClicksOnlyWhenEnabled() {
        var clicks = 0
        show(ContentLambda({ clicks++ }, true, "Visa 4242", "Expires 12/30", 0, 5))
        assertTrue(Screens.texts(activity).containsAll(listOf("Visa 4242", "Expires 12/30", "Change")))
        Screens.click(activity, "Change")
        assertEquals(1, clicks)
        // Rebuilt with the flag false, the row still shows Change. Its node in the merged tree
        // must now carry Disabled, and the click count stays at 1.
        show(ContentLambda({ clicks++ }, false, "Visa 4242", "Expires 12/30", 0, 5))
        val change = Screens.nodes(activity, true).first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { t -> t.text } == listOf("Change") }
        assertTrue(change.config.contains(SemanticsProperties.Disabled))
        activity.setContent {}
        Screens.settle()
    }

    /** Variant 7: the entries the options allow, a divider between them and none after the last; a click tells the state. */
    @Test
    fun menuShowsFilteredEntriesWithDividersBetween() {
        val picked = mutableListOf<String>()
        val group = MenuItemGroup(listOf(MenuItemEntry("Copy"), MenuItemEntry("Paste"), MenuItemEntry("Share", "share")))
        // With an empty options set, Share (the entry built with a second argument) is left out,
        // so only Copy and Paste are drawn.
        show(ContentLambda(group, emptySet<Any>(), true, MenuState { picked += it.label }))
        assertEquals(listOf("Copy", "Paste"), Screens.texts(activity) - "App")
        Screens.click(activity, "Paste")
        // The click hands the entry to MenuState's callback, which records its label.
        assertEquals(listOf("Paste"), picked)
        val isRow = { label: String -> { n: androidx.compose.ui.semantics.SemanticsNode -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } == listOf(label) } }
        val copy = bounds(true, isRow("Copy"))
        val paste = bounds(true, isRow("Paste"))
        val body = bounds(true) { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "body" }
        // More than 5 px between the bottom of Copy and the top of Paste stands for the divider.
        assertTrue("divider between", paste.top - copy.bottom > 5f)
        // Paste's bottom matching the body's bottom within half a pixel means nothing is drawn
        // after the last entry.
        assertEquals("no divider after the last", body.bottom, paste.bottom, 0.5f)
        activity.setContent {}
        Screens.settle()
    }
}
