package mandate

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** The mandate screen (RestartLambda case 6): its button hands true (agreed) to onResult. */
object MandateForm {
    @JvmStatic
    fun MandateScreen(onResult: Function1<Any?, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        Button(onClick = { onResult(true) }) { Text("Agree") }
    }
}
