package loading

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The loading button's default label, shown while it is not spinning. */
object LoadingDefaults {
    @JvmField
    val DEFAULT: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
