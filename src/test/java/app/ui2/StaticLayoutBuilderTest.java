/*
 * Checks that StaticLayoutBuilder, given a right-to-left flag, a one-line limit and end
 * truncation, builds a single-line layout, records an end offset short of the text, and switches
 * its alignment to ALIGN_OPPOSITE.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticLayoutBuilderTest {
    @Test
    public void singleLineRtlTextIsEllipsizedAndAlignedOpposite() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        String text = "A label far too long for the narrow field it sits in, running on and on past any width it could get";
        StaticLayoutBuilder builder = new StaticLayoutBuilder(text, paint, 60);
        builder.maxLines = 1;
        builder.ellipsize = TextUtils.TruncateAt.END;
        builder.rtl = true;
        StaticLayout layout = builder.build();
        assertEquals(1, layout.getLineCount());
        // builder.end is below the text length only when the text was cut short, which shows the
        // truncation took effect.
        assertTrue(builder.end < text.length());
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, builder.alignment);
    }
}
