package launchers

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.compose.lambdas.runComposable

/** Starts an activity for its result; the result goes to the callback it was made with. */
class ResultLauncher(private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    fun launch(intent: Intent) = launcher.launch(intent)
}

object ResultLaunchers {
    /** A launcher kept across recompositions whose results go to onResult. */
    @JvmStatic
    fun rememberLauncher(onResult: Function1<Any?, Any?>, composer: Composer, changed: Int, default: Int): ResultLauncher =
        composer.runComposable {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
            remember(launcher) { ResultLauncher(launcher) }
        }
}
