package app.textstyle;

/** The text appearance (font) a TextMeasurer was last given. */
public class TextAppearanceStyle {
}
