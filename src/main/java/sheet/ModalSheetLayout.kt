package sheet

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.billing.DelegatingLambda
import app.compose.lambdas.runComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

object ModalSheetLayout {

    /**
     * Lays the content out in a modal bottom sheet over a scrim; once the sheet has been shown
     * and then goes hidden (swiped away, scrim tapped or hidden by its owner) onDismissed runs.
     */
    @Composable
    fun Layout(
        state: AddressFormState,
        colors: SheetColors,
        modifier: Modifier = Modifier,
        onDismissed: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        LaunchedEffect(state) {
            snapshotFlow { state.sheetState.currentValue }
                .dropWhile { it == ModalBottomSheetValue.Hidden }
                .first { it == ModalBottomSheetValue.Hidden }
            onDismissed()
        }
        ModalBottomSheetLayout(
            sheetContent = { content() },
            modifier = modifier,
            sheetState = state.sheetState,
            sheetElevation = colors.sheetElevation.dp,
            sheetBackgroundColor = colors.surfaceColor,
            scrimColor = colors.scrimColor,
        ) {}
    }

    /** [Layout] for Java callers with an explicit Composer; DelegatingLambda's default mode restarts it. */
    @JvmStatic
    fun ModalSheet(
        state: AddressFormState, colors: SheetColors, modifier: Modifier, onDismissed: () -> Unit,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1569361524)
        c.runComposable { Layout(state, colors, modifier, onDismissed) { content.invoke(currentComposer, 0) } }
        c.endRestartGroup()?.updateScope(
            DelegatingLambda(state, colors, onDismissed, content, modifier, changed, 5) as (Composer, Int) -> Unit,
        )
    }
}
