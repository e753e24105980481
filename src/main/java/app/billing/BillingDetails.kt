@file:JvmName("BillingDetails")

package app.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable

/** A billing-details block: each of its four lines that is set, one under the other; ComposeDelegateLambda kind 1 restarts it. */
fun DetailsBlock(first: String?, second: String?, third: String?, fourth: String?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1559321140)
    c.runComposable { Column { listOfNotNull(first, second, third, fourth).forEach { Text(it) } } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(first, second, third, fourth, changed, 1) as (Composer, Int) -> Unit)
}
