package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Plain lists. */
object ListComposables {
    /** One line per item, in order; tapping a line hands its item to onClick. */
    @Composable
    @JvmStatic
    fun ItemList(modifier: Modifier = Modifier, items: List<Any?>, onClick: (Any?) -> Unit) {
        Column(modifier) {
            for (item in items) {
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(12.dp))
            }
        }
    }
}
