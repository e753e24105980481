package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** Checkout labels. */
object CheckoutLabels {
    /** A label followed by a duration in milliseconds, as minutes and seconds ("Expires in 1:05"). */
    @JvmStatic
    fun DurationLabel(label: String, duration: Long, composer: Composer, changed: Int) = composer.runComposable {
        val seconds = duration / 1000
        Text("$label ${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}")
    }
}

/** The checkout screens' frames. */
object ScreenRenderer {
    /** A screen's backdrop: fills the space and runs onClick when tapped. */
    @JvmStatic
    fun ScreenContent(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        composer.runComposable { Box(modifier.fillMaxSize().clickable(onClick = onClick)) }
}
