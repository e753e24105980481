/*
 * Tests TextMeasurer, which measures a string with its own paint and can be marked dirty by a
 * later font delivery, and TextViewFinder, which collects child TextViews by their text. A stub
 * LabelDrawable records invalidations through its callback, so the test can see which font
 * deliveries cause a redraw.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.drawable.LabelDrawable;
import app.widget.LabelContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextMeasurerTest {
    /**
     * Minimal concrete LabelDrawable: drawing, alpha and colour filter do nothing, so only
     * invalidation is observed.
     */
    static final class Label extends LabelDrawable {
        @Override public void draw(Canvas canvas) {}
        @Override public void setAlpha(int alpha) {}
        @Override public void setColorFilter(ColorFilter colorFilter) {}
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }

    @Test
    public void measuresTextAndAnAsynchronousFontRedrawsTheLabel() {
        Label label = new Label();
        List<Drawable> redrawn = new ArrayList<>();
        // Collects every invalidated drawable; the list is later expected to hold the label
        // exactly once.
        label.setCallback(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { redrawn.add(who); }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
            @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
        });
        TextMeasurer measurer = new TextMeasurer(label);
        measurer.paint.setTextSize(30f);
        measurer.measure("Pay now");
        assertTrue(measurer.width > 0f);
        // ascent is kept as a positive distance, while the font metrics' ascent is negative above
        // the baseline, hence the absolute value.
        assertEquals(Math.abs(measurer.paint.getFontMetrics().ascent), measurer.ascent, 0f);
        assertFalse(measurer.dirty);

        // A delivery flagged true leaves the measurer clean with no redraw; one flagged false sets
        // dirty and invalidates the label, giving the single entry in redrawn.
        measurer.callback.onFetched(Typeface.DEFAULT, true);
        assertFalse(measurer.dirty);
        measurer.callback.onFetched(Typeface.DEFAULT_BOLD, false);
        assertTrue(measurer.dirty);
        assertEquals(List.of(label), redrawn);

        // A null string resets width and ascent to zero instead of failing.
        measurer.measure(null);
        assertEquals(0f, measurer.width, 0f);
        assertEquals(0f, measurer.ascent, 0f);
    }

    @Test
    public void findsDirectChildTextViewsWithTheSameText() {
        LabelContainer container = new LabelContainer(RuntimeEnvironment.getApplication());
        TextView first = new TextView(RuntimeEnvironment.getApplication());
        first.setText("Pay");
        TextView other = new TextView(RuntimeEnvironment.getApplication());
        other.setText("Cancel");
        TextView second = new TextView(RuntimeEnvironment.getApplication());
        // A StringBuilder with the same characters still matches, so the comparison is by text
        // content; the non-matching view between them is skipped and order is kept.
        second.setText(new StringBuilder("Pay"));
        container.addView(first);
        container.addView(other);
        container.addView(second);
        assertEquals(List.of(first, second), TextViewFinder.findTextViews(container, "Pay"));
        // No match gives an empty list, not null.
        assertTrue(TextViewFinder.findTextViews(container, "Back").isEmpty());
    }
}
