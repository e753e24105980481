@file:JvmName("AccountScreens")

package accounts.ui

import accounts.model.AccountState
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable

/** An account screen: one button per action it is handed, worded by its place, in order; ComposeDelegateLambda kind 6 restarts it. */
fun AccountScreen(state: AccountState, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(2003521907)
    c.runComposable { Column { Button(onFirst) { Text("Action 1") }; Button(onSecond) { Text("Action 2") }; Button(onThird) { Text("Action 3") } } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(state, onFirst, onSecond, onThird, changed, 6) as (Composer, Int) -> Unit)
}
