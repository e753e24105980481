/*
 * Supplies lazy-list item content by index. Indices 0 and 1 render an Option for the
 * AccountLabelInfo at the given position, and any other index renders an AccountItem for an
 * AccountInfo. The types of items, selectedValue and content depend on the index and are cast on
 * each call. invoke forwards the scope, position, composer and change flags to invokeItemContent.
 */
package dordevik.ui.screens

import accounts.ui.AccountItem
import app.serializers.AccountInfo
import app.serializers.AccountLabelInfo
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public class ListItemLambda(
    val items: List<*>,
    val selectedValue: Any?,
    val content: Function<*>,
    val index: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when(index) {
            // With a single selected id such as "a", item "a" is selected and enabled and every
            // other item is disabled; with null, every item is enabled and none is selected.
            0 -> invokeItemContent(p1 as LazyItemScope, p2, p3, p4) { i ->
                val onSelectedSubscription = content as (AccountLabelInfo, Boolean) -> Unit
                val selected = selectedValue as String?
                val item = items[i] as AccountLabelInfo
                // remember is keyed on the handler, so the ItemSelectLambda is rebuilt only when
                // the handler changes.
                Option(
                    modifier = Modifier.padding(8.dp),
                    option = item,
                    isSelected = selected == item.id,
                    isEnabled = selected == null || selected == item.id,
                    onClick = remember(onSelectedSubscription) { ItemSelectLambda(1, onSelectedSubscription) }
                )
            }
            // This differs from branch 0 only in the ItemSelectLambda index: here index 0 passes
            // true, whereas branch 0 uses index 1, which passes false.
            1 -> invokeItemContent(p1 as LazyItemScope, p2, p3, p4) { i ->
                val onSelectedSubscription = content as (AccountLabelInfo, Boolean) -> Unit
                val selected = selectedValue as String?
                val item = items[i] as AccountLabelInfo
                Option(
                    modifier = Modifier.padding(8.dp),
                    option = item,
                    isSelected = selected == item.id,
                    isEnabled = selected == null || selected == item.id,
                    onClick = remember(onSelectedSubscription) { ItemSelectLambda(0, onSelectedSubscription) }
                )
            }
            else -> invokeItemContent(p1 as LazyItemScope, p2, p3, p4) { i ->
                val item = items[i] as AccountInfo
                // Here selectedValue is a Set of ids, so several accounts can be marked selected
                // at once, and the second argument is always false.
                AccountItem(
                    (selectedValue as Set<*>).contains(item.id),
                    false,
                    content as (AccountInfo) -> Unit,
                    item
                )
            }
        }
        // The return type is Any?, so Unit is returned explicitly after any branch.
        return Unit
    }

}

// Calls a composable item lambda through its compiled form, which takes the composer and the change flags as arguments.
@Suppress("UNCHECKED_CAST")
private fun invokeItemContent(
    scope: LazyItemScope,
    index: Any?,
    composer: Any?,
    changed: Any?,
    content: @Composable LazyItemScope.(Int) -> Unit,
) {
    (content as ComposableLambda).invoke(
        scope,
        (index as Number).toInt(),
        composer as Composer,
        (changed as Number).toInt()
    )
}
