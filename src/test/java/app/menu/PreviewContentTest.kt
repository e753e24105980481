/*
 * Renders two PreviewContent summaries and a LabeledContent row in one column. It checks the texts
 * they show and that clicking the row's value runs its click lambda once.
 */
package app.menu

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.android.R
import app.payment.PaymentSummary
import app.payment.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class PreviewContentTest {
    @Test
    fun summaryFullOrCompactAndLabeledRowClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val summary = PaymentSummary(PaymentType("card"), "4242")
        var clicks = 0
        activity.setContent {
            Column {
                // The third argument picks the layout. With 0 the summary shows its type code and
                // then the masked last four digits, and with 1 it shows only the masked digits.
                PreviewContent(summary, 0, 0).invoke(currentComposer, 0)
                PreviewContent(PaymentSummary(PaymentType("us_bank_account"), "6789"), 0, 1).invoke(currentComposer, 0)
                LabeledContent(R.string.bacs_mandate_email, "jane@example.com", Modifier, { clicks++ }, 0, 0)
                    .invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // The escapes are four bullet characters before each last four, and the row's label
        // resource renders as "Email" followed by the value.
        assertEquals(
            listOf("card", "\u2022\u2022\u2022\u2022 4242", "\u2022\u2022\u2022\u2022 6789", "Email", "jane@example.com"),
            Screens.texts(activity).take(5),
        )
        // Clicking the value text triggers the row's click lambda, and settling lets the click
        // finish before the count is read.
        Screens.click(activity, "jane@example.com")
        Screens.settle()
        assertEquals(1, clicks)
    }
}
