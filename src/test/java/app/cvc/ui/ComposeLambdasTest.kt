/*
 * Invokes the shared lambdaBlock between two Text calls in a Column. It then checks that after
 * directly follows before in the collected texts, which holds only if the block adds no text of
 * its own.
 */
package app.cvc.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposeLambdasTest {
    @Test
    fun sharedLambdaComposesWithoutContentOfItsOwn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                Text("before")
                @Suppress("UNCHECKED_CAST")
                (ComposeLambdas.lambdaBlock as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                Text("after")
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // The collected texts are the failure message, so a mismatch shows everything that was
        // drawn.
        assertEquals(texts.toString(), texts.indexOf("before") + 1, texts.indexOf("after"))
    }
}
