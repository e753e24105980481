@file:JvmName("PaymentScreens")

package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable

/** A payment screen's model; PaymentScreen hands it to its callbacks and reads no member of it. */
class PaymentViewModel

/** A payment screen: one button per callback it is handed, worded by its place, the first two sending [viewModel]; ComposeDelegateLambda kind 14 restarts it. */
fun PaymentScreen(viewModel: PaymentViewModel, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1030145297)
    c.runComposable { Column { Button({ onFirst(viewModel) }) { Text("Action 1") }; Button({ onSecond(viewModel) }) { Text("Action 2") }; Button(onClose) { Text("Close") } } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(viewModel, onFirst, onSecond, onClose, changed, 14) as (Composer, Int) -> Unit)
}
