/*
 * Lays a Material modal bottom sheet over the given content, passing the caller's shape,
 * elevation, colours and scrim straight through. The navigator supplies the sheet state, which
 * controls whether the sheet shows, and the sheet's body.
 */
package navigation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The navigator's destination in a modal bottom sheet over content, with the given sheet look. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetNavigatorLayout(
    navigator: AccountCaption,
    modifier: Modifier,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    scrimColor: Color,
    content: @Composable () -> Unit,
) {
    // navigator.sheetContent is read inside the lambda, so setting that state recomposes the sheet
    // with the new destination.
    ModalBottomSheetLayout(
        sheetContent = { navigator.sheetContent() },
        modifier = modifier,
        sheetState = navigator.sheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = content,
    )
}
