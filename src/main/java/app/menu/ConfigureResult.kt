package app.menu

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.payment.PaymentSummary

/** The configure result's image parts (placeholder). */
object ConfigureResult {
    /** The Link button's content padding at its sides and top and bottom, in dp. */
    @JvmField
    val horizontalPadding = 16f

    @JvmField
    val verticalPadding = 8f

    /** The result image resId. */
    @JvmStatic
    @Composable
    fun ResultImage(resId: Int) {
        Image(painterResource(resId), null)
    }

    /** The default result (placeholder: draws nothing). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DefaultResult(changed: Int, composer: Composer) {
    }

    /** A saved payment method in full: its type, then its last four digits. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderSummary(summary: PaymentSummary, composer: Composer, changed: Int) = composer.runComposable {
        Row {
            Text(summary.paymentType.code)
            Spacer(Modifier.width(8.dp))
            Text("\u2022\u2022\u2022\u2022 ${summary.last4}")
        }
    }

    /** A saved payment method in short: its last four digits. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderSummaryCompact(summary: PaymentSummary, composer: Composer, changed: Int) = composer.runComposable {
        Text("\u2022\u2022\u2022\u2022 ${summary.last4}")
    }
}
