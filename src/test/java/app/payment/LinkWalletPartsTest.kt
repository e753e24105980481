/*
 * Checks PaymentSummary's parcel round trip, its toString text and its refusal of a parcel whose
 * last4 is null. Also checks that SequentialSuspendAction runs its block before it hands the item
 * to its second lambda.
 */
package app.payment

import android.os.Parcel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.PaymentMethodItem

@RunWith(RobolectricTestRunner::class)
class LinkWalletPartsTest {
    @Test
    fun summaryRoundTripsThroughAParcelAndRejectsAMissingLast4() {
        val summary = PaymentSummary(PaymentType("card"), "4242")
        val parcel = Parcel.obtain()
        summary.writeToParcel(parcel, 0)
        // The read position must be rewound to 0 before the data just written can be read back.
        parcel.setDataPosition(0)
        assertEquals(summary, PaymentSummary.CREATOR.createFromParcel(parcel))
        assertEquals("DefaultPaymentUI(paymentType=PaymentType(code=card), last4=4242)", summary.toString())

        val broken = Parcel.obtain()
        // Writes the type and then a null last4, in the order createFromParcel reads them; the
        // null makes it throw NullPointerException.
        broken.writeParcelable(PaymentType("us_bank_account"), 0)
        broken.writeString(null)
        broken.setDataPosition(0)
        assertThrows(NullPointerException::class.java) { PaymentSummary.CREATOR.createFromParcel(broken) }
    }

    @Test
    fun sequentialActionRunsItsBlockBeforeHandingOnTheItem() = runBlocking {
        val steps = mutableListOf<Any>()
        val card = PaymentMethodItem("csmrpd_1", "Visa 4242")
        // In each call the block's entry lands in steps before the item's entry, which shows the
        // order.
        SequentialSuspendAction({ steps += "block" }, { steps += it }, card, 0).invoke(this)
        SequentialSuspendAction({ steps += "again" }, { steps += it.id }, card, 2).invoke(this)
        assertEquals(listOf("block", card, "again", "csmrpd_1"), steps)
    }
}
