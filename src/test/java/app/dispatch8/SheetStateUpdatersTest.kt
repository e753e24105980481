/*
 * Applies the state updaters to one fixed native sheet state. ResultStateUpdater kind 0 sets a
 * Finish effect, and kind 1 wraps the result in a ResultEffect. ManifestUpdater kind 0 records a
 * failed web auth flow, and kind 3 edits one key of a JSON string. Each updater is built from its
 * arguments and a kind number, then applied to a value with invoke. The assertions compare whole
 * states, so any other change an updater made would fail them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch8

import android.os.Parcel
import app.config.PaymentConfig
import app.config.ResultEffect
import app.config.ViewState
import app.ui.compose.SheetTheme
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentoptions.FlowType
import paymentoptions.ParcelableModel

@RunWith(RobolectricTestRunner::class)
class SheetStateUpdatersTest {
    /**
     * A minimal parcelable result whose parcel methods do nothing. The effects compare equal only
     * when they hold this same instance.
     */
    private class Result : ParcelableModel() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private class Config : PaymentConfig {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val state = DordeVikSheetNativeState(
        FlowType.FINANCIAL_CONNECTIONS, AuthFlowNone, true, Config(), false, true, null, false,
        Pane.NETWORKING_LINK_LOGIN_WARMUP, SheetTheme.DEFAULT, false, false, null,
    )

    @Test
    fun resultFinishesAndFailedReturnUrlIsMarked() {
        val result = Result()
        assertEquals(state.copy(viewEffect = Finish(result)), ResultStateUpdater(result, 0).invoke(state))
        assertEquals(ViewState(ResultEffect(result)), ResultStateUpdater(result, 1).invoke(ViewState(null)))

        // The failure message embeds the status, and "cancelled" is kept as the third field.
        // Resetting webAuthFlow gives back the original state, so nothing else changed.
        val failed = ManifestUpdater("failed", "cancelled", 0).invoke(state) as DordeVikSheetNativeState
        assertEquals(AuthFlowFailure("failed", "Received return_url with failed status: failed", "cancelled"), failed.webAuthFlow)
        assertEquals(state, failed.copy(webAuthFlow = AuthFlowNone))
    }

    @Test
    fun jsonKeyIsSetAndNullRemovesIt() {
        // Setting "b" to "2" replaces its old value and keeps "a".
        val set = JSONObject(ManifestUpdater("2", "b", 3).invoke("""{"a":"1","b":"0"}""") as String)
        assertEquals("1", set.getString("a"))
        assertEquals("2", set.getString("b"))
        // A null input starts from an empty object, so the result holds only the new key.
        assertEquals("""{"c":"3"}""", ManifestUpdater("3", "c", 3).invoke(null))
        // A null value removes the key instead of storing null.
        val removed = JSONObject(ManifestUpdater(null, "b", 3).invoke("""{"a":"1","b":"0"}""") as String)
        assertEquals(listOf("a"), removed.keys().asSequence().toList())
        // Malformed input is not recovered: parsing it throws JSONException.
        assertThrows(JSONException::class.java) { ManifestUpdater("1", "a", 3).invoke("{not json") }
    }
}
