package app.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/**
 * The primary button's label: a spinner while loading, else the text. When flag is set (the
 * button's work is done) onDone runs once. state is the button's state, not read here.
 */
class PrimaryButtonLabelLambda(
    val text: String?,
    val state: TextFieldState2?,
    val loading: Boolean,
    val flag: Boolean,
    val onDone: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.runComposable { Label() }
    }

    @Composable
    private fun Label() {
        if (loading) {
            CircularProgressIndicator(Modifier.size(18.dp), LocalContentColor.current, 2.dp)
        } else {
            Text(text.orEmpty())
        }
        if (flag) LaunchedEffect(Unit) { onDone() }
    }
}
