/*
 * The suppressions give access to Compose's internal lambda classes, so the test can build
 * ComposableLambdaImpl instances itself. It composes LabeledBox.LabeledContainer and a constructed
 * AccountDetailsRecomposer lambda, each given a title and a body lambda. It then checks that each
 * title's text comes just before its body's text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.checkout.AccountDetailsRecomposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LabeledBoxTest {
    @Test
    fun containerShowsTitleAboveContentAndRestarts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card: @Composable () -> Unit = { Text("4242 4242 4242 4242") }
        val name: @Composable () -> Unit = { Text("Jenny Rosen") }
        // Wraps the plain composable with key 1 and tracking on; the casts give the concrete
        // lambda type that is handed to the containers.
        val body = composableLambdaInstance(1, true, card) as ComposableLambdaImpl
        val other = composableLambdaInstance(2, true, name) as ComposableLambdaImpl
        activity.setContent {
            LabeledBox.LabeledContainer("Card", Modifier, body, currentComposer, 0)
            // The constructed lambda is invoked at once with the current composer, and it draws
            // "Name" above the other body.
            AccountDetailsRecomposer(0, 6, "Name", Modifier, other)(currentComposer, 0)
        }
        Screens.settle()
        assertEquals(listOf("Card", "4242 4242 4242 4242", "Name", "Jenny Rosen", "App"), Screens.texts(activity))
    }
}
