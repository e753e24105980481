package app.ui2;

/** A drawable whose text TextMeasurer measures; FontCallback redraws it when a font arrives. */
public interface TextDrawableDelegate {
}
