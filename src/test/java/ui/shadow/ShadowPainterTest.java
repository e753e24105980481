/*
 * Checks that ShadowPainter keeps the base colour's RGB and gives its shadow colours and fill
 * fixed alpha values, starting from black.
 */
package ui.shadow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowPainterTest {
    @Test
    public void shadowColoursFollowTheBaseColour() {
        ShadowPainter painter = new ShadowPainter();
        assertEquals(0x44000000, painter.strongShadowColor);
        // With base 0xFF336699, the RGB 336699 is kept and the alpha FF becomes 0x44 for strong
        // and fill, 0x14 for medium and 0x00 for weak.
        painter.setBaseColor(0xFF336699);
        assertEquals(0x44336699, painter.strongShadowColor);
        assertEquals(0x14336699, painter.mediumShadowColor);
        assertEquals(0x00336699, painter.weakShadowColor);
        assertEquals(0x44336699, painter.fillPaint.getColor());
    }
}
