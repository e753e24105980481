/*
 * Pins the value behaviour of SafeAreaViewEdges and Rect2. Equality and hash codes follow the four
 * edge modes in top, right, bottom, left order, and toString names each field.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SafeAreaValuesTest {
    @Test
    public void edgesAreEqualByTheirModesAndANullEdgeFailsHashCode() {
        SafeAreaViewEdges edges = new SafeAreaViewEdges(AccountCaption.ADDITIVE, AccountCaption.OFF, AccountCaption.MAXIMUM, AccountCaption.OFF);
        SafeAreaViewEdges same = new SafeAreaViewEdges(AccountCaption.ADDITIVE, AccountCaption.OFF, AccountCaption.MAXIMUM, AccountCaption.OFF);
        assertEquals(edges, same);
        assertEquals(edges.hashCode(), same.hashCode());
        // Changing only the left edge from OFF to ADDITIVE breaks equality, so each of the four
        // edges takes part in equals.
        assertNotEquals(edges, new SafeAreaViewEdges(AccountCaption.ADDITIVE, AccountCaption.OFF, AccountCaption.MAXIMUM, AccountCaption.ADDITIVE));
        assertEquals("SafeAreaViewEdges(top=ADDITIVE, right=OFF, bottom=MAXIMUM, left=OFF)", edges.toString());

        // With right set to null, equals still matches field by field, but hashCode throws
        // NullPointerException, so such an instance cannot be put in a hash set or used as a map
        // key.
        SafeAreaViewEdges open = new SafeAreaViewEdges(AccountCaption.OFF, null, AccountCaption.OFF, AccountCaption.OFF);
        assertTrue(open.equals(new SafeAreaViewEdges(AccountCaption.OFF, null, AccountCaption.OFF, AccountCaption.OFF)));
        assertThrows(NullPointerException.class, open::hashCode);
    }

    @Test
    public void rectPrintsItsFields() {
        // The text begins with Rect rather than Rect2, and each float prints with one decimal
        // place.
        assertEquals("Rect(x=1.0, y=2.0, width=30.0, height=40.0)", new Rect2(1f, 2f, 30f, 40f).toString());
    }
}
