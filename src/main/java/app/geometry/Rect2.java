/*
 * Immutable value for an axis-aligned rectangle given as origin x, y plus width and height,
 * compared field by field and printed in the form Rect(...).
 */
package app.geometry;

import androidx.activity.b_2;

public final class Rect2 {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    /**
     * Width and height are kept as passed; nothing rejects negative or NaN sizes, so callers own
     * that range.
     */
    public Rect2(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        // Float.compare makes NaN fields equal and tells 0.0f apart from -0.0f, so rectangles that
        // compare equal also give equal Float.hashCode values.
        if (Float.compare(this.x, rect2.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, rect2.y) != 0) {
            return false;
        }
        if (Float.compare(this.width, rect2.width) != 0) {
            return false;
        }
        return Float.compare(this.height, rect2.height) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.height) + b_2.b(this.width, b_2.b(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return b_2.w("Rect(x=", this.x, ", y=", this.y, ", width=").append(this.width).append(", height=").append(this.height).append(")").toString();
    }
}
