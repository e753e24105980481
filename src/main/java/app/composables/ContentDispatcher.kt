package app.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.lambdas.runComposable
import app.confirm.JsWebView
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity

/**
 * Scaffold content bodies. Kind 9: the challenge activity's page, a web view inside the scaffold's
 * padding, shown while the shared state is true.
 */
class ContentDispatcher(
    private val activity: IntentConfirmationChallengeActivity,
    private val state: MutableState<*>,
    private val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (state.value == true) {
            composer.runComposable {
                AndroidView(factory = { JsWebView(it) }, modifier = Modifier.fillMaxSize().padding(padding))
            }
        }
    }
}
