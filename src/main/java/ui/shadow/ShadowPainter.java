/*
 * Holds the paints, static gradient stops and alpha-scaled colors for drawing shadows of one base
 * color.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    /**
     * The color arrays match the lengths of the position arrays (4 and 3). They are static and
     * mutable, so every instance shares their contents.
     */
    public static final int[] spotColors = new int[4];
    public static final int[] ambientColors = new int[3];
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint spotPaint;
    public final Paint blurPaint;
    public int mediumShadowColor;
    public int strongShadowColor;
    public int weakShadowColor;

    public ShadowPainter() {
        // -16777216 is opaque black in ARGB. fillPaint already exists here because field
        // initializers run before the constructor body.
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; spotPaint copies this paint, so it also fills and dithers.
        Paint paint = new Paint(4);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.spotPaint = new Paint(paint);
    }

    public final void setBaseColor(int color) {
        // Three strengths of the same color at alphas 68, 20 and 0 out of 255. fillPaint takes the
        // strongest.
        this.strongShadowColor = ColorUtils.setAlphaComponent(color, 68);
        this.mediumShadowColor = ColorUtils.setAlphaComponent(color, 20);
        this.weakShadowColor = ColorUtils.setAlphaComponent(color, 0);
        this.fillPaint.setColor(this.strongShadowColor);
    }
}
