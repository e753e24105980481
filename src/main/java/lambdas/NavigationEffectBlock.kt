/*
 * Supplies a button's content that shows the platform's standard OK text, resolved from the given
 * context.
 */
package lambdas

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A dialog button's label, read from [context]'s resources; [kind] picks the content. */
class NavigationEffectBlock(val context: Context, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The string is read inside the lambda, so it is fetched from resources at each composition.
     */
    private val label: @Composable () -> Unit = { Text(context.getString(android.R.string.ok)) }

    /**
     * A composable no-argument lambda takes the Composer and change flags at run time, so the cast
     * lets invoke pass its own flags straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (label as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
