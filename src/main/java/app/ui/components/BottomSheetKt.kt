/*
 * Builds one set of sheet colors from the theme and hands it to two sheet layouts. ModalSheet
 * passes it whole to ModalSheetLayout along with an AddressFormState, while
 * BottomSheetNavigatorHost spreads its shape, background and scrim into
 * BottomSheetNavigatorLayout. Both call sheetColors during composition, so they must run from
 * composable code.
 */
package app.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.SheetLocals as AppLocals
import navigation.AccountCaption
import navigation.BottomSheetNavigatorLayout
import sheet.AddressFormState
import sheet.ModalSheetLayout
import sheet.SheetColors
import sheet.SheetColorsFactory

@Composable
fun ModalSheet(
    state: AddressFormState,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit) {
    val screenColors = sheetColors()
    ModalSheetLayout.Layout(
        state = state,
        colors = screenColors,
        modifier = modifier,
        onDismissed = onDismissed,
        content = content
    )
}

@Composable
fun BottomSheetNavigatorHost(
    bottomSheetNavigator: AccountCaption,
    content: @Composable () -> Unit
) {
    val screenColors = sheetColors()
    BottomSheetNavigatorLayout(
        bottomSheetNavigator,
        Modifier,
        screenColors.shape,
        0.dp,
        screenColors.backgroundColor,
        Color.Transparent,
        screenColors.scrimColor,
        content
    )
}


@Composable
fun sheetColors(): SheetColors {
    // Scrim alpha is 0.48 in dark theme and 0.32 otherwise, applied to black.
    val scrimColor = if (isSystemInDarkTheme()) 0.48f else 0.32f
    // The background comes from the SheetLocals composition local, so it follows whatever theme
    // provides that local.
    val onLightHigh = AppLocals.current.sheetBackground
    val scrimColor2 = Color.Black.copy(
        alpha = scrimColor
    )
    val sheetColors = SheetColorsFactory.create(
        20f,
        onLightHigh, scrimColor2
    )
    return sheetColors
}
