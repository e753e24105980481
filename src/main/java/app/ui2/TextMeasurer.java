/*
 * Caches a string's width and font ascent from its paint, and flags through dirty when a
 * re-measure is needed; the owning drawable is held only weakly.
 */
package app.ui2;

import android.text.TextPaint;

import app.drawable.LabelDrawable;
import app.textstyle.TextAppearanceStyle;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
  public final TextPaint paint = new TextPaint(1); // Paint.ANTI_ALIAS_FLAG
  public final FontCallback callback = new FontCallback(this);
  public TextAppearanceStyle font;
  public float width;
  public float ascent;
  public boolean dirty = true;
  public WeakReference owner = new WeakReference(null);

  public TextMeasurer(LabelDrawable owner) {
    this.owner = new WeakReference(owner);
  }

  public final void measure(String text) {
    this.width = text == null
        ? 0.0f
        : this.paint.measureText((CharSequence) text, 0, text.length());
    // Ascent is negative above the baseline, so abs makes it a positive height; null text gives 0
    // for both width and ascent.
    this.ascent = text != null
        ? Math.abs(this.paint.getFontMetrics().ascent)
        : 0.0f;
    this.dirty = false;
  }
}
