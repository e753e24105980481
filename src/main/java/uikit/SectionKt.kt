/*
 * Lays out a form section's content in a full-width column, adding a light grey rounded outline
 * with inner padding only when the style is Bordered. The section's content arrives as a plain
 * two-argument function and is called inside the column, so its children stack vertically.
 * UiLocals gives the sheet kit default theme values that apply wherever nothing else is provided:
 * a 16 sp body text style and a grey subtitle colour.
 */
package uikit

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.lambdas.runComposable
import styles.SectionStyle

/** A form section: its content in a full-width column, outlined when [style] is Bordered. */
object SectionKt {
    fun Section(style: SectionStyle?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // A null style, or any style other than Bordered, gets only the full-width modifier,
            // with no outline and no padding.
            val modifier = if (style == SectionStyle.Bordered)
                // Modifier order matters here: the border is drawn first and the padding comes
                // after it, so the 8 dp gap sits inside the outline.
                Modifier.fillMaxWidth().border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)).padding(8.dp)
            else Modifier.fillMaxWidth()
            Column(modifier) { (content as @Composable () -> Unit)() }
        }
}

/** The sheet kit's text styles. */
class Typography(val body: TextStyle)

/** The sheet kit's colours. */
class UiColors(val subtitle: Color)

/** The sheet kit's theme values. */
object UiLocals {
    /**
     * With staticCompositionLocalOf, a new provided value recomposes the whole subtree under it.
     */
    val LocalTypography = staticCompositionLocalOf { Typography(TextStyle(fontSize = 16.sp)) }
    val LocalColors = staticCompositionLocalOf { UiColors(Color.Gray) }
}
