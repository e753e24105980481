package app.compose.lambdas

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import items.ItemCard
import items.ItemModel
import items.ItemRow
import items.ItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import start.Screens

/** ComposeLambda's item renderers and dismiss button, composed as their hosts compose them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeLambdaTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: ComposeLambda, composer: Composer) = (lambda as (Composer, Int) -> Any?)(composer, 0)

    @Test
    fun renderersDrawTheirItemsAndTheDismissButtonRunsItsAction() {
        var dismissed = 0
        val item = ItemModel("Visa", "4242")
        activity.setContent {
            Column {
                run(ComposeLambda(ItemView(), item, 2), currentComposer)
                run(ComposeLambda(ItemRow(), ItemModel("Cash"), 3), currentComposer)
                run(ComposeLambda(ItemCard(), item, 4), currentComposer)
                run(ComposeLambda({ dismissed++ }, "Dismiss", 15), currentComposer)
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Visa", "4242", "Cash", "Visa", "4242", "Dismiss"), Screens.texts(activity).filter { it != "App" })
        assertEquals(1, Screens.nodes(activity, false).count { it.config.getOrNull(SemanticsProperties.TestTag) == "simple_dialog_dismiss_button" })
        Screens.click(activity, "Dismiss")
        Screens.click(activity, "Dismiss")
        assertEquals(2, dismissed)
    }
}
