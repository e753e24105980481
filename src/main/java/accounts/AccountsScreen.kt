/*
 * Lists every offered account in a column, one row per account, with a checkbox ticked when that
 * account's name is in the selected set.
 */
package accounts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** The accounts on offer, each ticked when picked (RestartLambda case 8). */
object AccountsScreen {
    @JvmStatic
    fun Content(state: AccountState, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            for (account in state.accounts) Row {
                // A null onCheckedChange makes the box display-only, so tapping it does not change
                // the selection.
                Checkbox(checked = account in state.selected, onCheckedChange = null)
                Text(account)
            }
        }
    }
}
