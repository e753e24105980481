/*
 * Draws a search field whose value is always the caller's text, so typed characters appear only
 * once onChange leads the caller to pass the new text back.
 */
package search

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.compose.lambdas.runComposable

/** A search field: the text, each change handed to [onChange]. */
object SearchField {
    @JvmStatic
    fun show(modifier: Modifier, focusRequester: FocusRequester, text: String, onChange: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            // The Search placeholder shows only while text is empty.
            TextField(value = text, onValueChange = { onChange(it) }, modifier = modifier.focusRequester(focusRequester), placeholder = { Text("Search") })
        }
}
