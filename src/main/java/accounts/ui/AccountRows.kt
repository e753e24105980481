@file:JvmName("AccountRows")

package accounts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable
import unnamed.ApiCallRepository

/** An account row: a tap sends [account] to [onSelect]; one button per action it is handed, worded by its place; ComposeDelegateLambda kind 7 restarts it. */
fun AccountRow(account: ApiCallRepository, onSelect: (Any?) -> Unit, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1348412391)
    c.runComposable { Row(Modifier.clickable { onSelect(account) }) { Button(onFirst) { Text("Action 1") }; Button(onSecond) { Text("Action 2") } } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(account, onSelect, onFirst, onSecond, changed, 7) as (Composer, Int) -> Unit)
}
