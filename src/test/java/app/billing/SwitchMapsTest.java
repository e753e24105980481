/*
 * Reads fixed entries of switch lookup tables. Each is an int array indexed by an enum constant's
 * ordinal, and its value is the case number a switch on that enum branches to. 0 is expected where
 * an ordinal has no case.
 */
package app.billing;

import static org.junit.Assert.assertEquals;

import model.CardNetwork;
import org.junit.Test;

public class SwitchMapsTest {
    @Test
    public void tablesRouteOrdinalsToTheirCases() {
        // Indexing by raw ordinal means state[32] needs this table to hold at least 33 entries, or
        // the read throws ArrayIndexOutOfBoundsException.
        int[] state = StateSwitchMap.$SwitchMap$model$PaymentType;
        assertEquals(2, state[0]);
        assertEquals(4, state[32]);
        assertEquals(0, state[2]);
        int[] types = EnumSwitchMaps.$SwitchMap$model$PaymentType;
        assertEquals(4, types[0]);
        assertEquals(3, types[32]);
        int[] networks = app.dispatch9.EnumSwitchMaps.$SwitchMap$paymentmodel$CardNetwork;
        assertEquals(7, networks[CardNetwork.Visa.ordinal()]);
        assertEquals(0, networks[CardNetwork.Interac.ordinal()]);
        assertEquals(1, app.dispatch9.EnumSwitchMaps.$SwitchMap$com$stripe$android$model$StripeIntent$Status[5]);
        assertEquals(1, app.dispatch9.EnumSwitchMaps.$SwitchMap$paymentmodel$BankAccountKind[paymentmodel.BankAccountKind.Type03.ordinal()]);
        assertEquals(2, app.dispatch9.EnumSwitchMaps.$SwitchMap$paymentmodel$NextActionKind[paymentmodel.NextActionKind.Type01.ordinal()]);
    }
}
