package app.menu

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A Link button label's style: the modifier sized for its mark, the padded modifier of its text
 * and the text style. The base is plain; LargeLabelStyle and SmallLabelStyle override it.
 */
abstract class MenuController {
    open val sizedModifier: Modifier get() = Modifier
    open val paddingModifier: Modifier get() = Modifier
    open val textStyle: TextStyle get() = TextStyle.Default
}
