/*
 * Stateless singleton scaling strategy that returns scale factor 1.0 and rounding mode 2 for any
 * source and target dimensions.
 */
package app.imagecontent;

import scaling.ScalingStrategy;

public final class FullSpanLookup extends ScalingStrategy {
    public static final FullSpanLookup instance = new FullSpanLookup();

    @Override
    public final int getRoundingMode(int i, int i2, int i4, int i5) {
        return 2;
    }

    @Override
    public final float getScaleFactor(int i, int i2, int i4, int i5) {
        return 1.0f;
    }
}
