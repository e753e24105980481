package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import com.google.android.gms.internal.measurement.j2_2

object Buttons {
    /**
     * A button drawn in style's colours and elevation. Bits 3, 4 and 5 of default leave icon,
     * enabled and loading at their defaults (none, true, false). A loading button shows a progress
     * indicator instead of its content and takes no clicks; a null onClick does nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Button(
        onClick: (() -> Unit)?, modifier: Modifier, style: j2_2, icon: Painter?, enabled: Boolean, loading: Boolean,
        content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = composer.runComposable {
        val isEnabled = if (default and 16 != 0) true else enabled
        val isLoading = if (default and 32 != 0) false else loading
        val leading = if (default and 8 != 0) null else icon
        val label = content as @Composable RowScope.() -> Unit
        Button(
            onClick = { if (!isLoading) onClick?.invoke() },
            modifier = modifier,
            enabled = isEnabled,
            elevation = style.R(currentComposer),
            colors = style.N(currentComposer),
        ) {
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                leading?.let { Icon(it, null, Modifier.size(18.dp)) }
                label()
            }
        }
    }
}
