/*
 * Reacts to font fetch outcomes for one TextMeasurer: on a failure, or on a fetch that completes
 * asynchronously, it marks the measurer dirty and asks its label drawable to redraw if the weak
 * reference still holds it.
 */
package app.ui2;

import android.graphics.Typeface;

import app.drawable.LabelDrawable;
import app.textstyle.FontFetchCallback;

public final class FontCallback extends FontFetchCallback {
  public final TextMeasurer owner;

  public FontCallback(TextMeasurer textMeasurer) {
    this.owner = textMeasurer;
  }

  @Override
  public void onFetchFailed(int reason) {
    TextMeasurer textMeasurer = this.owner;
    textMeasurer.dirty = true;
    TextDrawableDelegate delegate = (TextDrawableDelegate) textMeasurer.owner.get();
    if (delegate != null) {
      ((LabelDrawable) delegate).invalidateSelf();
    }
  }

  @Override
  public void onFetched(Typeface typeface, boolean synchronous) {
    // A synchronous delivery is ignored, so only late results set the dirty flag and invalidate
    // the drawable.
    if (!synchronous) {
      TextMeasurer textMeasurer = this.owner;
      textMeasurer.dirty = true;
      TextDrawableDelegate delegate = (TextDrawableDelegate) textMeasurer.owner.get();
      if (delegate != null) {
        ((LabelDrawable) delegate).invalidateSelf();
      }
    }
  }
}
