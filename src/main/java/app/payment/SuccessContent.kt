/*
 * Draws a success screen as a column with an icon slot, then a title and a message, inside a
 * restart group that re-registers itself with the same arguments.
 */
@file:JvmName("ConfigureSuccess")

package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable

/** A success screen: the [icon] slot over [title] and [message]; ComposeDelegateLambda kind 13 restarts it. */
fun SuccessContent(icon: ComposableLambda, title: String, message: String, modifier: Modifier, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1616937408)
    // The icon slot is invoked with changed 0, so it gets no stability hints from this call.
    c.runComposable { Column(modifier) { icon.invoke(currentComposer, 0); Text(title); Text(message) } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(modifier, title, message, icon, changed, 13) as (Composer, Int) -> Unit)
}
