/*
 * Round-trips Parcelable values through an Android Parcel and their CREATOR to check that each
 * reader consumes exactly what its writer produced, including nulls, enums, nested parcelables and
 * maps. It also checks that readers reject malformed input, and that the BytesPayload classes
 * write each field under a numbered id so a reader skips ids it does not know. Robolectric
 * supplies a working Parcel and PendingIntent.
 */
package parcel

import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.*
import app.di2.Account2
import app.di2.Session
import app.di2.Token
import app.model.Metadata
import app.pane.Color2
import app.repository2.AddressDetails
import app.repository2.PaymentIntentState
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import dimensions.Dimension
import elements.LinkCardBrandType
import kinds.Kind
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parcel.payload.BytesPayloadA
import parcel.payload.BytesPayloadB
import parcel.payload.BytesPayloadC
import parcel.payload.PendingIntentPayload
import payment.element.Alert
import sheet.Configuration
import status.Payload
import status.Placeholder2
import status.Status2
import wrappers.Wrapper

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /**
     * Writes with no flags and rewinds to position 0 so the reader starts at the first written
     * value. The finally block recycles the Parcel even if reading throws.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachKindReadsWhatItsWriterWrote() {
        // Colors with different alpha and channel values make a swapped or truncated color field
        // show up as a mismatch.
        val colors = ColorScheme(Color(0xFF112233.toInt()), Color.White, Color(0x80445566.toInt()))
        val settings = Settings(colors, ColorScheme(Color.Black, Color.White, Color.Red), Theme.Dark, ShapeOverride(8f, null))
        val selection = Selection(listOf("card", "link"), true)
        // Many samples are paired with a variant full of nulls, so both the present and the absent
        // branch of nullable fields are read back.
        val samples = listOf<Parcelable>(
            Session("ses_1", Configuration("Shop"), true, Metadata(mapOf("a" to "1", "b" to "2")), "en", 3, null, Color2(7)),
            Session(null, Configuration(null), false, Metadata(emptyMap()), null, null, null, null),
            Token(Color2(1)), Token(null), Account2(Color2(2), null, true), Account2(null, null, false),
            Payload(Configuration("Shop"), Color2(3), null, "label"), Status2(Color2(4), null, true), Placeholder2, Cleared,
            EventRequest(Dimension(12f), Mode.Sheet), EventRequest(null, null), NavigationResult(Level.Next, null),
            FormResult(null, null, null, true), FormResult(null, null, null, null), CancelResult(null),
            colors, ShapeOverride(null, 48f), settings, Theme.System, selection, Selection(null, false),
            Configuration2(null, "Shop", "cus_1", "ek_1", "US", Credentials("a", "b", null, "d"), Alert("Hi", "There"), true,
                linkedMapOf("card" to true, "klarna" to false), selection, null, null, Kind.Setup, PaymentIntentState("pi_secret"),
                AddressDetails("Jane", "1 Main St", "Town", "12345", "US"), true, false, true, "Pay", LinkCardBrandType.InstantDebits,
                true, "app://return", false, true, false, true, settings, false, true, "card,link", null, true, listOf("visa"), null),
            Credentials(null, "s", "k", null), Flag(true), Label("Pay now"), Holder(null), Empty,
            Entry(null, Phase.Confirmed, true, false), Bundle2(null, null, null), Route(null, null, true), Pair2(null, null),
            Record(null, "x", null),
        )
        for (sample in samples) {
            // CREATOR is read by reflection as a public static field, so each class must expose it
            // under that exact name.
            val creator = sample.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
            // Equality after the round trip relies on each class's equals, so a field that the
            // reader skipped or read out of order makes it fail.
            assertEquals(sample, roundTrip(sample, creator))
            // newArray must create an array of the sample's own class, not of Parcelable.
            assertEquals(sample.javaClass, creator.newArray(2).javaClass.componentType)
        }
        // Only the exception's message is compared, since the exception read back is a new object.
        val dismissed = roundTrip(DismissResult(IllegalStateException("gone"), null), DismissResult.CREATOR)
        assertEquals("gone", dismissed.cause.message)

        // Wrapper takes View.BaseSavedState.EMPTY_STATE as its parent state, and the value set
        // afterward must come back.
        val state = Wrapper(View.BaseSavedState.EMPTY_STATE).apply { value = 42 }
        assertEquals(42, roundTrip(state, Wrapper.CREATOR).value)

        // The full config must keep its package name and have options present, while the bare one
        // must read both nulls back as null.
        val config = roundTrip(SignInConfiguration("app.android", GoogleSignInOptions()), SignInConfiguration.CREATOR)
        assertEquals("app.android", config.consumerPkgName)
        assertTrue(config.options != null)
        val bare = roundTrip(SignInConfiguration(null, null), SignInConfiguration.CREATOR)
        assertNull(bare.consumerPkgName)
        assertNull(bare.options)
    }

    @Test
    fun unreadableInputThrows() {
        // a Level that does not exist, and a tagged parcel without its object header
        val parcel = Parcel.obtain()
        // The string read as a Level name matches no constant, which must raise
        // IllegalArgumentException.
        parcel.writeString("Sideways")
        parcel.writeParcelable(null, 0)
        parcel.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { NavigationResult.CREATOR.createFromParcel(parcel) }
        // The same parcel is overwritten from the start with two ints that form a header the
        // SignInConfiguration reader must reject.
        parcel.setDataPosition(0)
        parcel.writeInt(0x00040002)
        parcel.writeInt(0)
        parcel.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { SignInConfiguration.CREATOR.createFromParcel(parcel) }
        parcel.recycle()
    }

    @Test
    fun payloadsWriteUnderTheirFieldIds() {
        // A and B each keep a single byte array field, while C takes its bytes in the constructor.
        val a = BytesPayloadA().apply { bytes = byteArrayOf(1, 2, 3) }
        assertArrayEquals(byteArrayOf(1, 2, 3), roundTrip(a, BytesPayloadA.CREATOR).bytes)
        val b = BytesPayloadB().apply { bytes = byteArrayOf(4) }
        assertArrayEquals(byteArrayOf(4), roundTrip(b, BytesPayloadB.CREATOR).bytes)
        assertArrayEquals(byteArrayOf(5, 6), roundTrip(BytesPayloadC(byteArrayOf(5, 6)), BytesPayloadC.CREATOR).bytes)
        // An unset array is written as absent and reads back as null.
        assertNull(roundTrip(BytesPayloadA(), BytesPayloadA.CREATOR).bytes)

        // C writes under id 1, which A's reader skips as unknown
        assertNull(roundTrip(BytesPayloadC(byteArrayOf(9)), BytesPayloadA.CREATOR).bytes)
        val parcel = Parcel.obtain()
        BytesPayloadA().apply { bytes = byteArrayOf(7) }.writeToParcel(parcel, 0)
        // The first int must have its high 16 bits all set and 20293 in the low half. The second
        // int is read past unchecked, and the third is the field header with the high half set and
        // field id 2 for A's bytes.
        assertEquals(0xFFFF0000.toInt() or 20293, parcel.run { setDataPosition(0); readInt() })
        parcel.readInt()
        assertEquals(0xFFFF0000.toInt() or 2, parcel.readInt())
        parcel.recycle()

        val context = RuntimeEnvironment.getApplication()
        // The PendingIntent read back must equal the one written, which means the same underlying
        // token, not just an equal Intent.
        val intent = PendingIntent.getActivity(context, 1, Intent("app.OPEN"), PendingIntent.FLAG_IMMUTABLE)
        assertEquals(intent, roundTrip(PendingIntentPayload(intent), PendingIntentPayload.CREATOR).pendingIntent)
    }
}
