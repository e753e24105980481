/*
 * Draws one linked account as a row holding its name, on the given Composer.
 */
package linked

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.ui.Modifier

// One linked account as app.payment.DispatchingComposable's default kind shows it.
class LinkedAccountItem(val name: String)

fun LinkedAccountRow(item: LinkedAccountItem, composer: Composer, changed: Int) = composer.runComposable {
    /**
     * fillMaxWidth stretches the row across its parent, and the name sits at the start.
     */
    Row(Modifier.fillMaxWidth()) { Text(item.name) }
}
