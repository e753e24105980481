@file:JvmName("TextRowKt")
package app.billing

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import app.compose.lambdas.runComposable

/** A text row of at most count lines (cut with an ellipsis), dimmed unless enabled; on an explicit Composer. */
fun TextRow(count: Int, changed: Int, composer: Composer, modifier: Modifier, text: String, enabled: Boolean) =
    composer.runComposable {
        Text(text, modifier.alpha(if (enabled) 1f else 0.5f), maxLines = count.coerceAtLeast(1), overflow = TextOverflow.Ellipsis)
    }
