package prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** A prompt: its question and the answers on offer. */
data class PromptState(val question: String, val answers: List<String>)

/** A prompt: the question, each answer handed to [onAnswer], confirm and dismiss. */
object PromptView {
    @JvmStatic
    fun show(state: PromptState, onAnswer: (Any?) -> Any?, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text(state.question)
                state.answers.forEach { a -> TextButton(onClick = { onAnswer(a) }) { Text(a) } }
                TextButton(onClick = onConfirm) { Text("OK") }
                TextButton(onClick = onDismiss) { Text("Cancel") }
            }
        }
}
