package summary

import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import loading.AsyncContent
import viewmodel.Async

/** The summary screen's preview, while it loads. */
object SummaryScreen {
    @JvmStatic
    fun preview(changed: Int, composer: Composer) = composer.runComposable { AsyncContent(SummaryState(Async.Loading).payload) }
}
