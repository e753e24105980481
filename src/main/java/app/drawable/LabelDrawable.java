package app.drawable;

import android.graphics.drawable.Drawable;

import app.ui2.TextDrawableDelegate;

/** A drawable that shows a text label measured by app.ui2.TextMeasurer. */
public abstract class LabelDrawable extends Drawable implements TextDrawableDelegate {
}
