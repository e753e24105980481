package app.ui.compose2

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import app.repository2.ItemTag

/** What ScreenLambda kind 0 hands to [ContentKt.Content]: the text the content shows. */
class ContentState(@JvmField val text: String)

object ContentKt {
    /** Shows the state's text. */
    @JvmStatic
    fun Content(state: ContentState, composer: Composer, changed: Int) = composer.runComposable { Text(state.text) }
}

/** A tag matches the enabled flag when it is present and the flag is set (ScreenLambda kind 1). */
internal fun ItemTag?.matches(enabled: Boolean): Boolean = this != null && enabled
