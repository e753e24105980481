/*
 * Stacks the four strings as Text rows in argument order, inside one Column run on the composer it
 * is handed.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** Four lines of detail, one under the other. */
object DetailsView {
    @JvmStatic
    fun show(first: String, second: String, third: String, fourth: String, composer: Composer, changed: Int) =
        composer.runComposable { Column { Text(first); Text(second); Text(third); Text(fourth) } }
}
