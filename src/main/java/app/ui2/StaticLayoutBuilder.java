/*
 * Collects text layout options and turns them into a platform StaticLayout in build(). The
 * defaults are the full text, normal alignment, unlimited lines, no extra spacing and padding
 * included. When a configurer is set, the break strategy is copied from a text input's EditText.
 */
package app.ui2;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import app.textinput.TextInputConfigurer;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
  public boolean rtl;
  public LayoutConfigurer owner;
  public CharSequence text;
  public final TextPaint paint;
  public final int width;
  public int end;
  public Layout.Alignment alignment;
  public int maxLines;
  public float lineSpacingAdd;
  public float lineSpacingMultiplier;
  public int hyphenationFrequency;
  public boolean includePad;
  public TextUtils.TruncateAt ellipsize;

  public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
    this.text = text;
    this.paint = paint;
    this.width = width;
    this.end = text.length();
    this.alignment = Layout.Alignment.ALIGN_NORMAL;
    this.maxLines = Integer.MAX_VALUE;
    this.lineSpacingAdd = 0.0f;
    this.lineSpacingMultiplier = 1.0f;
    this.hyphenationFrequency = 1; // Layout.HYPHENATION_FREQUENCY_NORMAL
    this.includePad = true;
    this.ellipsize = null;
  }

  public StaticLayout build() {
    if (this.text == null) this.text = "";
    // A negative width is clamped to 0 before it is used for ellipsizing and layout.
    int w = Math.max(0, this.width);
    CharSequence t = this.text;
    TextPaint p = this.paint;
    // Single-line text is ellipsized before the layout is built.
    if (this.maxLines == 1) {
      t = TextUtils.ellipsize(t, p, w, this.ellipsize);
    }
    // Clamp the end index to the (possibly shortened) text.
    int e = this.end;
    int len = t.length();
    // If ellipsizing shortens an 11-character text to 6 characters, an end of 11 becomes 6; the
    // clamped value is also written back to the field.
    if (e > len) {
      e = len;
    }
    this.end = e;
    if (this.rtl) {
      // Only single-line RTL text flips to ALIGN_OPPOSITE, and the change is stored in the field,
      // so it persists into later builds.
      if (this.maxLines == 1) { this.alignment = Layout.Alignment.ALIGN_OPPOSITE; }
    }
    StaticLayout.Builder b = StaticLayout.Builder.obtain(t, 0, e, p, w);
    b.setAlignment(this.alignment);
    b.setIncludePad(this.includePad);
    b.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
    TextUtils.TruncateAt ellipsize = this.ellipsize;
    if (ellipsize != null) {
      b.setEllipsize(ellipsize);
    }
    b.setMaxLines(this.maxLines);
    float s1 = this.lineSpacingAdd;
    // Spacing is passed on only when it differs from an add of 0 and a multiplier of 1.0.
    if (s1 != 0.0f || this.lineSpacingMultiplier != 1.0f) {
      b.setLineSpacing(s1, this.lineSpacingMultiplier);
    }
    // Hyphenation frequency is applied only to layouts allowing more than one line.
    if (this.maxLines > 1) {
      b.setHyphenationFrequency(this.hyphenationFrequency);
    }
    LayoutConfigurer configurer = this.owner;
    if (configurer != null) {
      // Requires the configurer to be a TextInputConfigurer whose target is a TextInputLayout; any
      // other type fails the casts.
      b.setBreakStrategy(((TextInputLayout) ((TextInputConfigurer) configurer).target).getEditText().getBreakStrategy());
    }
    return b.build();
  }
}
