/*
 * Tests two pieces tied to the lite Financial Connections sheet activity: ProgressChromeClient,
 * which mirrors a page's loading progress on the activity's progress bar, and IntentFactory, whose
 * mode picks which sheet activity to launch. Both are built from an activity fully set up by
 * Robolectric, so its progress bar exists.
 */
package app.webview

import android.content.Intent
import android.os.Parcel
import paymentoptions.PaymentOption
import paymentsession.ElementsSessionContext
import paymentsession.PaymentConfig
import android.view.View
import android.webkit.WebView
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressChromeClientTest {
    @Test
    fun barShowsBelowHundredAndHidesAtHundred() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetLiteActivity::class.java).setup().get()
        val client = ProgressChromeClient(activity)
        val view = WebView(activity)
        // Below 100 the bar is shown with the progress value; at 100 it is hidden; a later value
        // below 100 shows it again, so hiding is not permanent.
        client.onProgressChanged(view, 40)
        assertEquals(View.VISIBLE, activity.progressBar.visibility)
        assertEquals(40, activity.progressBar.progress)
        client.onProgressChanged(view, 100)
        assertEquals(View.GONE, activity.progressBar.visibility)
        client.onProgressChanged(view, 70)
        assertEquals(View.VISIBLE, activity.progressBar.visibility)
    }

    @Test
    fun modesZeroAndOneOpenLiteAndFullSheet() {
        val activity = Robolectric.buildActivity(FinancialConnectionsSheetLiteActivity::class.java).setup().get()
        // PaymentOption with no payment method, details or parcel content; only the intent's
        // target and flags are checked.
        val args = object : PaymentOption() {
            override fun getPaymentMethod(): PaymentConfig? = null
            override fun getPaymentDetails(): ElementsSessionContext? = null
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }
        // Mode 0 targets the lite sheet and mode 1 the full sheet; the full sheet's intent carries
        // exactly the no-animation flag.
        val lite = IntentFactory(activity, 0).invoke(args) as Intent
        val full = IntentFactory(activity, 1).invoke(args) as Intent
        assertEquals(FinancialConnectionsSheetLiteActivity::class.java.name, lite.component!!.className)
        assertEquals(FinancialConnectionsSheetActivity::class.java.name, full.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, full.flags)
    }
}
