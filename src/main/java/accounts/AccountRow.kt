/*
 * Shows one account as a full-width row that holds only its name, drawn through runComposable on
 * the Composer the caller passes in.
 */
package accounts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.ui.Modifier

// One account as app.payment.DispatchingComposable kind 4 shows it.
class AccountItem(val name: String)

fun AccountRow(item: AccountItem, composer: Composer, changed: Int) = composer.runComposable {
    Row(Modifier.fillMaxWidth()) { Text(item.name) }
}
