package app.repository2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** How one option row looks: its kind, optional extra insets and optional text styles. */
class OptionItem(
    val content: OptionContent,
    val insets: OptionInsets? = null,
    val titleStyle: OptionTextStyle? = null,
    val subtitleStyle: OptionTextStyle? = null,
)

/** Extra space around an option: above, below, before the icon and between icon and text. */
class OptionInsets(
    val extraTop: Dp = 0.dp,
    val extraBottom: Dp = 0.dp,
    val leadingSpace: Dp = 0.dp,
    val iconSpacing: Dp = 12.dp,
)

/** A text style given as plain numbers (size in sp, weight 100-900). */
class OptionTextStyle(val fontSize: Float, val fontWeight: Int)

fun OptionTextStyle.toTextStyle(): TextStyle = TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight(fontWeight))

/** The option kinds: a plain card, a group row, an icon row or a radio row. */
sealed interface OptionContent

class OptionContentPlain(val verticalPadding: Dp) : OptionContent

/** A group row: shows its check mark (in checkColor, packed ARGB) at the end while selected. */
class OptionContentGroup(val horizontalPadding: Dp, val verticalPadding: Dp, val checkColor: Long) : OptionContent

/** An icon row: shows the icon drawable (tinted with iconColor, packed ARGB) at the end. */
class OptionContentIcon(val horizontalPadding: Dp, val verticalPadding: Dp, val iconRes: Int, val iconColor: Long) : OptionContent

/** A radio row with its radio colours for light and dark system themes. */
class OptionContentRadio(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val lightColors: RadioColors,
    val darkColors: RadioColors,
) : OptionContent

/** Radio colours, packed ARGB. */
class RadioColors(val selectedColor: Long, val unselectedColor: Long)
