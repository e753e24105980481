package elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.lambdas.runComposable
import payments.PaymentStatus
import prompts.PromptState
import sheetmodels.StepContent

/** A primary button's colours. */
class ButtonStyling(val background: Color = Color(0xFF0570DE), val content: Color = Color.White)

/** A labelled button; a click runs onClick. */
object ActionButton {
    @JvmStatic
    fun show(label: String, locked: Boolean, enabled: Boolean, icon: Any?, styling: ButtonStyling, onSecondary: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Button(onClick = onClick, enabled = enabled, colors = ButtonDefaults.buttonColors(styling.background, styling.content)) { Text(label) }
        }
}

/** A button's label, faded when the button is disabled. */
object ButtonLabel {
    @JvmStatic
    fun show(label: String, enabled: Boolean, composer: Composer, changed: Int) =
        composer.runComposable { Text(label, Modifier.alpha(if (enabled) 1f else 0.5f)) }
}

/** What a top bar shows: a title, and an action with its label. */
data class TopBarState(val title: String?, val actionLabel: String? = null, val onAction: (() -> Unit)? = null)

/** A top bar: back (while the screen can go back), the title and the action; nothing responds while not interactive. */
object TopBar {
    @JvmStatic
    fun show(elevation: Float, flags: Int, state: TopBarState, composer: Composer, onBack: () -> Unit, canGoBack: Boolean, interactive: Boolean) =
        composer.runComposable {
            Row {
                if (canGoBack) TextButton(onClick = onBack, enabled = interactive) { Text("Back") }
                if (state.title != null) Text(state.title, style = MaterialTheme.typography.h6)
                val action = state.onAction
                if (state.actionLabel != null && action != null) TextButton(onClick = action, enabled = interactive) { Text(state.actionLabel) }
            }
        }
}

/** The step screens. */
enum class StepKind { Custom, Complete }

/** A step's title and body in a scrolling column. */
object StepScreen {
    @JvmStatic
    fun show(state: StepContent, kind: StepKind, modifier: Modifier?, scrollState: ScrollState, composer: Composer, changed: Int) =
        composer.runComposable {
            Column((modifier ?: Modifier).verticalScroll(scrollState)) {
                Text(state.title, style = MaterialTheme.typography.h6)
                Text(state.body)
            }
        }
}

/** A drawable image. */
object Images {
    @JvmStatic
    fun show(res: Int, contentDescription: String?, alignment: Alignment, modifier: Modifier, composer: Composer, changed: Int) =
        composer.runComposable { Image(painterResource(res), contentDescription, modifier, alignment) }
}

/** Prompts and icons. */
object Indicators {
    /** A prompt's question and its answers; a click hands the answer to onAnswer. */
    @JvmStatic
    fun show(state: PromptState, onAnswer: (Any?) -> Unit, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Text(state.question)
            state.answers.forEach { a -> TextButton(onClick = { onAnswer(a) }) { Text(a) } }
        }
    }

    /** An item's icon, or the default one. */
    @JvmStatic
    fun iconRes(icon: Int?, tint: Any?, defaults: Int): Int = icon ?: android.R.drawable.ic_dialog_info
}

/** A payment's status line. */
object StatusViews {
    @JvmStatic
    fun show(status: PaymentStatus, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable { Text(status.label, modifier) }
}

/** A list of choices, the selected one marked; a click on an item goes to onPick, on an extra item to onExtra. */
object FormView {
    @JvmStatic
    fun show(
        enabled: Boolean, items: List<String>, selected: String?, modifier: Any?, extraItems: List<String>, onPick: (Any?) -> Unit,
        config: Any?, style: Any?, onExtra: (Any?) -> Unit, a: Any?, b: Any?, c: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = composer.runComposable {
        Column {
            items.forEach { item -> TextButton(onClick = { onPick(item) }, enabled = enabled) { Text(if (item == selected) "✓ $item" else item) } }
            extraItems.forEach { item -> TextButton(onClick = { onExtra(item) }, enabled = enabled) { Text(item) } }
        }
    }
}
