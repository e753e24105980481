package linkscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.lambdas.runComposable
import verification.VerificationState

/** The Link screen on show: its title and whether back leads anywhere. */
data class ScreenInfo(val title: String, val canGoBack: Boolean)

/** The Link sheet's navigation host: the controller's current entry (or the start route) is handed to [onEntry] and titled. */
object LinkNavHost {
    @JvmStatic
    fun show(navController: NavHostController, route: String, modifier: Modifier, onEntry: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            val entry = navController.currentBackStackEntry
            onEntry(entry ?: route)
            Text(entry?.destination?.route ?: route, modifier)
        }
}

/** The code verification screen: where the code went, the resend and close buttons, and the code entry. */
object VerificationScreen {
    @JvmStatic
    fun show(state: VerificationState, onResend: () -> Unit, onClose: () -> Unit, onCode: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text("Enter the code sent to ${state.destination}")
                state.error?.let { Text(it) }
                TextField(value = state.code.orEmpty(), onValueChange = { onCode(it) }, label = { Text("Code") })
                TextButton(onClick = onResend) { Text("Resend code") }
                TextButton(onClick = onClose) { Text("Close") }
            }
        }
}
