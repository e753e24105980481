package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.ToolbarContent
import androidx.compose.ui.text.TextStyle

/**
 * A Link button label's style: the modifier sized for its mark, the padded modifier of its text
 * and the text style. The base is plain; LargeLabelStyle and SmallLabelStyle override it.
 */
abstract class MenuController {
    open val sizedModifier: Modifier get() = Modifier
    open val paddingModifier: Modifier get() = Modifier
    open val textStyle: TextStyle get() = TextStyle.Default

    companion object {
        /** The toolbar's full-width loading button; a click runs onClick. */
        @JvmStatic
        @Composable
        fun render(onClick: () -> Unit) {
            ToolbarContent(7, onClick).invoke(currentComposer, 0)
        }
    }
}
