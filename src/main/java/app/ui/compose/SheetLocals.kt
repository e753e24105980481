package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The sheet colours of the app's palette as the sheets read them (BottomSheetKt's AppLocals). */
object SheetLocals {
    val current: SheetPalette
        @Composable @ReadOnlyComposable get() = SheetPalette(LocalAppColors.current.background.value.toLong())
}

/** A sheet's background, packed. */
class SheetPalette(val sheetBackground: Long)
