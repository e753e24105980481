/*
 * Shows the card an edit starts from as one padded line of brand and expiry, inside a restart
 * group that SizedContent replays.
 */
@file:JvmName("TerminalComposables")

package app.billing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/**
 * The card an edit starts from: its brand and stored expiry (MM/YY), padded by [size] dp.
 * SizedContent restarts it.
 */
fun Terminal(terminal: TerminalWrapper, size: Float, composer: Composer, changed: Int, defaults: Int) {
    val c = composer.startRestartGroup(-1907313742)
    val values = terminal.initialValues
    val month = values.expiryMonth
    val year = values.expiryYear
    // Expiry needs both parts and keeps two digits of the year: month 3 and year 2027 give
    // "03/27".
    val expiry = if (month != null && year != null) "%02d/%02d".format(month, year % 100) else ""
    // Empty when cardState or its brand is absent.
    val brand = terminal.cardState?.brand?.name.orEmpty()
    // Empty parts are dropped before joining, so a missing brand gives just "03/27".
    c.runComposable { Text(listOf(brand, expiry).filter { it.isNotEmpty() }.joinToString(" "), Modifier.padding(size.dp)) }
    c.endRestartGroup()?.updateScope(SizedContent(terminal, size, changed, defaults) as (Composer, Int) -> Unit)
}
