/*
 * Shows the processing layout for a checkout step and asks for keyboard focus once it is composed.
 * One remembered FocusRequester is shared by the focus request and the primary-button callback, so
 * both act on the same focus target.
 */
@file:JvmName("ProcessingScreenKt")

package app.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import formatting.format

@Composable
internal fun ColumnScope.ProcessingScreen(
    state: ProcessingState,
    onPrimaryButtonPress: () -> Unit,
    onProcessingComplete: () -> Unit,
) {
    // remember keeps this requester across recompositions, so the one focused below is the same
    // one passed to ProcessingActions.
    val focusRequester = remember { FocusRequester() }
    val isInPreview = LocalInspectionMode.current
    // Previews cannot take focus, so the request only runs outside of inspection mode.
    if (!isInPreview) {
        // The Unit key never changes, so focus is requested once when this enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    ProcessingLayout(
        brand = state.brand,
        loadingMessage = state.text,
        errorMessage = state.errorMessage?.format(),
        primaryButtonPress = {
            ProcessingActions(state, focusRequester, onProcessingComplete, onPrimaryButtonPress)
        },
    )
}
