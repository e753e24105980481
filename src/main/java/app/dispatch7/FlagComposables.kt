package app.dispatch7

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ContentScreen

/** Placeholder for the flag content, which no file holds: a blank block, shown only when set. */
object FlagComposables {
    @JvmStatic
    @Composable
    fun FlagContent(flag: Boolean) {
        if (flag) ContentScreen.Placeholder(Modifier.size(24.dp))
    }
}
