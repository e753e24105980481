package app.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import configs.SheetConfig
import events.ScreenEvents
import screens.ScreenModel
import sheets.SheetNavigator
import sheets.SheetState
import sources.ValueSource

/** A sheet screen (PaymentFormLambda kind 1 restarts it), on an explicit Composer. */
object SheetContentKt {
    /**
     * Back (to the navigator), the title, the two values when present, and the primary action
     * (to the events), held while the sheet is processing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sheetContent(
        model: ScreenModel, primary: ValueSource, state: SheetState, navigator: SheetNavigator,
        secondary: ValueSource, config: SheetConfig, events: ScreenEvents, composer: Composer, changed: Int,
    ) = composer.runComposable {
        Column {
            TextButton(onClick = navigator.onBack) { Text("Back") }
            Text(model.title)
            primary.text?.let { Text(it) }
            secondary.text?.let { Text(it) }
            Button(onClick = events.onPrimary, enabled = !state.processing) { Text(config.primaryLabel) }
        }
    }
}
