/*
 * Lays out a state as a column with two AsyncContent sections, the payload above the action; the
 * previews feed Content a loading payload and a failed one.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import loading.AsyncContent
import viewmodel.Async

/** The details screen and its previews: one while it loads, one after it failed. */
object DetailsScreen {
    @Composable
    fun Content(state: DetailsState) {
        Column {
            AsyncContent(state.payload)
            AsyncContent(state.action)
        }
    }

    @JvmStatic
    fun preview(changed: Int, composer: Composer) = composer.runComposable { Content(DetailsState(Async.Loading)) }

    /**
     * In both previews the action stays Uninitialized; only the payload differs.
     */
    @JvmStatic
    fun secondaryPreview(changed: Int, composer: Composer) =
        composer.runComposable { Content(DetailsState(Async.Fail(IllegalStateException("Something went wrong")))) }
}
