/*
 * Checks that AttributeIds.attributeIds equals the generated styleable array and that its entries
 * resolve, through the app's resources, to attributes named attributeIdsFirst and
 * attributeIdsSecond in that order.
 */
package attrs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttributeIdsTest {

    @Test
    public void styleableArrayIsTheLinkedAttributesInOrder() {
        assertArrayEquals(app.android.R.styleable.AttributeIds, AttributeIds.attributeIds);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Resolving type and entry names shows the ids are real linked resources, not merely equal
        // numbers.
        assertEquals("attr", resources.getResourceTypeName(AttributeIds.attributeIds[0]));
        assertEquals("attributeIdsFirst", resources.getResourceEntryName(AttributeIds.attributeIds[0]));
        assertEquals("attributeIdsSecond", resources.getResourceEntryName(AttributeIds.attributeIds[1]));
    }
}
