package action

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Content drawn inside a Column. */
interface ComposableContent3 {
    @Composable
    fun ColumnScope.invoke()
}
