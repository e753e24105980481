package app.billing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A labelled image row: [image] in a box sized by [modifier], then [label]. ColumnContentLambda kind 0 lays it out. */
object ConfigureParams {
    @JvmStatic
    @Composable
    fun render(label: String, modifier: Modifier, image: @Composable () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier) { image() }
            Text(label)
        }
    }
}
