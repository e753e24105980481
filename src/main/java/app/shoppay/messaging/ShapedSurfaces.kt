package app.shoppay.messaging

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What a shaped surface shows above its content: a caption line, or none. */
class AccountCaption(val caption: String?)

/** A surface of the given shape, colours and elevation with a 1 dp border. */
object ShapedSurfaces {
    @JvmStatic
    @JvmName("shapedSurface")
    @Composable
    fun shapedSurface(
        config: AccountCaption,
        modifier: Modifier,
        shape: Shape,
        elevation: Dp,
        containerColor: Color,
        contentColor: Color,
        borderColor: Color,
        content: @Composable () -> Unit,
    ) {
        Surface(modifier, shape, containerColor, contentColor, BorderStroke(1.dp, borderColor), elevation) {
            Column {
                config.caption?.let { Text(it) }
                content()
            }
        }
    }
}
