// Stands in for react-native-text-size (npm only), under the shrunk names the app calls: the text
// settings a measurement is made with (a_2), and the letter-spacing (b_2) and typeface (c_2) spans.
package com.wix.rntextsize

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.facebook.react.bridge.ReadableMap

/**
 * a: the options map; b: whether font scaling is allowed; c: font family (null: none);
 * d: font size; e: Typeface style; g: letter spacing (NaN: none).
 */
class a_2(
    @JvmField val a: ReadableMap,
    @JvmField val b: Boolean,
    @JvmField val c: String?,
    @JvmField val d: Float,
    @JvmField val e: Int,
    @JvmField val g: Float,
)

/** Letter spacing given in pixels, set on the paint in ems of its text size. */
class b_2(@JvmField val spacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (paint.textSize > 0f) paint.letterSpacing = spacing / paint.textSize
    }
}

/** Sets the typeface on the paint. */
class c_2(@JvmField val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
