/*
 * Draws the verification pane's code field as a composable lambda. The field shows the
 * controller's code, sends each edit to controller.update and takes focus through the given
 * requester. It is disabled while the verification state is processing, so no code can be typed
 * during a check.
 */
package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import app.compose.lambdas.runComposable
import elements.CodeController
import verification.LinkVerificationState

/** The verification pane's code field (kind 3): the controller's code, focus from [focusRequester], locked while processing. */
class InputLambda(
    private val state: LinkVerificationState,
    private val controller: CodeController,
    private val focusRequester: FocusRequester,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        // NumberPassword gives a digit keypad with masked entry, and singleLine keeps the code on
        // one line; UI tests find the field by the verification_code tag.
        TextField(controller.code, controller::update,
            Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("verification_code"),
            enabled = !state.isProcessing, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
    }
}
