/*
 * Checks CardDetailsState's value semantics: equals and hashCode follow all four constructor
 * values, and toString names each field in order. Each assertNotEquals changes exactly one value
 * from the baseline state, so a failure points at the field that is left out of the comparison.
 */
package app.billing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CardDetailsStateTest {
    @Test
    fun equalityHashAndTextCoverAllFourFields() {
        val visa = DiscoverReadersCall("visa", "Visa")
        val expiry = ExpiryDateState("12/34", true)
        val state = CardDetailsState(visa, true, listOf("visa", "cartes_bancaires"), expiry)
        // A mutable list with the same elements compares equal, because List equality goes by
        // elements, not by the list's class.
        val same = CardDetailsState(DiscoverReadersCall("visa", "Visa"), true, mutableListOf("visa", "cartes_bancaires"), ExpiryDateState("12/34", true))
        assertEquals(state, same)
        assertEquals(state.hashCode(), same.hashCode())
        assertNotEquals(state, CardDetailsState(visa, false, listOf("visa", "cartes_bancaires"), expiry))
        // The same networks in the other order are unequal, since List equality is ordered.
        assertNotEquals(state, CardDetailsState(visa, true, listOf("cartes_bancaires", "visa"), expiry))
        assertNotEquals(state, CardDetailsState(visa, true, listOf("visa", "cartes_bancaires"), ExpiryDateState("12/34", false)))
        assertNotEquals(state, CardDetailsState(DiscoverReadersCall("cartes_bancaires", "Cartes Bancaires"), true, listOf("visa", "cartes_bancaires"), expiry))
        // An object of another type, even a String of the class name, never equals the state.
        assertNotEquals(state, "CardDetailsState")
        assertEquals(
            "CardDetailsState(selectedCardBrand=DiscoverReadersCall(code=visa, displayName=Visa), shouldShowCardBrandDropdown=true, " +
                "availableNetworks=[visa, cartes_bancaires], expiryDateState=ExpiryDateState(text=12/34, enabled=true))",
            state.toString(),
        )
    }
}
