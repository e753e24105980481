package billing

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import app.menu.MenuItemModel

/** A menu entry's row: its id and the selection last handed to it (RestartLambda case 7). */
object BillingSection {
    @JvmStatic
    fun MenuItemRow(item: MenuItemModel, composer: Composer, changed: Int) = composer.runComposable {
        Row {
            Text(item.id)
            item.selection?.let { Text(it.toString()) }
        }
    }
}
