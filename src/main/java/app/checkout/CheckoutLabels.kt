package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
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

    /** The card brand's icon and text, inside modifier. */
    @Composable
    @JvmStatic
    fun BrandLabel(brand: Ba.CardBrand, text: String, modifier: Modifier = Modifier) {
        Box(modifier) { CardBrandIcon(brand, text) }
    }
}

/** The checkout screens' frames. */
object ScreenRenderer {
    /** A screen's backdrop: fills the space and runs onClick when tapped. */
    @JvmStatic
    fun ScreenContent(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        composer.runComposable { Box(modifier.fillMaxSize().clickable(onClick = onClick)) }

    /** A screen in a scrollable column: its header, then its content (ColumnContentLambda kind 1); kind 0 restarts it. */
    @JvmStatic
    fun ScreenColumn(screen: InteractorView, onAction: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1210483521)
        ColumnContentLambda(screen, onAction).invoke(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(ColumnContentLambda(screen, onAction, 0) as (Composer, Int) -> Unit)
    }

    /** A close button that hands action to onAction; nothing when the screen has no header action. */
    @JvmStatic
    fun ScreenHeader(action: CheckoutAction?, onAction: Function1<*, *>, composer: Composer, changed: Int) = composer.runComposable {
        @Suppress("UNCHECKED_CAST")
        if (action != null) TextButton(onClick = { (onAction as (Any?) -> Any?)(action) }) { Text("Close") }
    }
}
