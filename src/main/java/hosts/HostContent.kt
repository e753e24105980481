/*
 * Writes the sheet's top-bar text: the state's current value as a string, or the activity's title
 * when that value is null. It skips its work when Compose reports nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package hosts

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.activity.ComponentActivity
import app.compose.lambdas.runComposable

/** The sheet's top bar: the activity's title and the state's current value. */
class HostContent(private val activity: ComponentActivity, private val state: State<*>, private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the parameters count as unchanged; if
        // shouldExecute then declines, skipToGroupEnd keeps the previous output.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Reading state.value here subscribes this scope, so a new value recomposes it.
        val value = state.value
        composer.runComposable { Text(value?.toString() ?: activity.title.toString()) }
    }
}
