package app.pincode

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A line of text, in the current text style (modifier null: none). */
object ComposableText {
    @JvmStatic
    fun display(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { Text(text, modifier ?: Modifier) }
}
