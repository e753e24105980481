package app.payments

import androidx.compose.runtime.State
import sheet.SheetColors
import statusbar.StatusBarColors
import statusbar.StatusBarHost

/** Tints the status bar with the sheet's scrim at the animated alpha, keeping light icons. */
suspend fun SuspendLambda(statusBarHost: StatusBarHost, sheetColors: SheetColors, alpha: State<Float>) {
    statusBarHost.setStatusBarColor(
        sheetColors.scrimColor.copy(alpha = alpha.value),
        false,
        StatusBarColors.lightContentTransform,
    )
}
