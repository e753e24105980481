/*
 * Shows a scrolling list of items as text rows on a ListColors background, and reports the top
 * visible row to onScroll as the list scrolls. Taps on a row pass its item to onItemClick.
 */
package app.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import images.ImageLoader
import style.ListColors

/** A list screen: the first count items, one row each, clickable while enabled. */
object LazyListScreen {
    @JvmStatic
    @Composable
    fun Content(
        items: List<*>, count: Int, enabled: Boolean, colors: ListColors, onItemClick: (Any?) -> Unit,
        loader: ImageLoader, modifier: Modifier, onScroll: (Int) -> Unit, listState: LazyListState,
    ) {
        // The effect is keyed on the first visible index, so it runs once at first composition and
        // again each time scrolling brings a different row to the top.
        LaunchedEffect(listState.firstVisibleItemIndex) { onScroll(listState.firstVisibleItemIndex) }
        LazyColumn(modifier.background(colors.background), state = listState) {
            // Capping at the list's size keeps indexing in range: a count of 10 over 4 items gives
            // 4 rows, and a count of 2 gives 2.
            items(minOf(count, items.size)) { index ->
                val item = items[index]
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { onItemClick(item) }.padding(16.dp),
                    color = colors.text,
                )
            }
        }
    }
}
