/*
 * Immutable value holding four float insets in top, right, bottom, left order, with field-by-field
 * equality, a hash built from all four fields and a readable string form.
 */
package app.geometry;

import androidx.activity.b_2;

public final class EdgeInsets {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    /**
     * Arguments map by position to top, right, bottom and left; nothing checks the range, so
     * negative or NaN insets are stored as passed.
     */
    public EdgeInsets(float f, float f2, float f3, float f4) {
        this.top = f;
        this.right = f2;
        this.bottom = f3;
        this.left = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals in step with Float.hashCode.
        if (Float.compare(this.top, edgeInsets.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, edgeInsets.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, edgeInsets.bottom) != 0) {
            return false;
        }
        return Float.compare(this.left, edgeInsets.left) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.left) + b_2.b(this.bottom, b_2.b(this.right, Float.hashCode(this.top) * 31, 31), 31);
    }

    public final String toString() {
        return b_2.w("EdgeInsets(top=", this.top, ", right=", this.right, ", bottom=").append(this.bottom).append(", left=").append(this.left).append(")").toString();
    }
}
