package currencyui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import currency.CurrencyHandler

/** The currency choice: the winning currency as a button that selects it. */
object CurrencyOptions {
    @JvmStatic
    fun show(winningCurrency: String, onSelect: CurrencyHandler, composer: Composer, changed: Int) = composer.runComposable {
        TextButton(onClick = { onSelect.onSelect(winningCurrency) }) { Text("Pay in ${winningCurrency.uppercase()}") }
    }
}
