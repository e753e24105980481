package composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.lambdas.runComposable
import app.ui.compose2.FieldSheetState
import text.TextResolver
import verification.LinkVerificationState

/** The field sheet's editable value (kind 22): [value] in a text field, edits handed to [onChange], labelled with the state's title. */
class TitleLambda(private val value: String, private val state: FieldSheetState, private val onChange: Function1<*, *>, private val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        val label = TextResolver.resolve(state.title, composer)
        TextField(value, { (onChange as (String) -> Any?)(it) }, Modifier.fillMaxWidth().testTag("sheet_field"),
            label = { Text(label) }, singleLine = true)
    }
}

/** The error line shown under a sheet: the field sheet's (kind 22) or the verification pane's (kind 25). */
class BodyLambda(private val state: Any, private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.runComposable {
        val error = if (kind == 22) (state as FieldSheetState).error else (state as LinkVerificationState).error
        Text(error ?: "", color = MaterialTheme.colors.error)
    }
}
