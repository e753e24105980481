/*
 * Scaling strategy that never rescales, always returning factor 1.0; on its first scale query it
 * writes the source width and height into the DiscoveryCallbackImpl it was built with.
 */
package app.imagecontent;

public final class CachingSpanLookup extends SpanLookupBase {
    public boolean measured;
    /**
     * Reference kept from the constructor, so the size written here is visible to whoever else
     * holds that object.
     */
    public final DiscoveryCallbackImpl layoutState;

    public CachingSpanLookup(DiscoveryCallbackImpl discoveryCallbackImpl) {
        this.layoutState = discoveryCallbackImpl;
    }

    @Override
    public final int getRoundingMode(int i, int i2, int i4, int i5) {
        return 2;
    }

    @Override
    public final float getScaleFactor(int i, int i2, int i4, int i5) {
        // Only the first measured source size is recorded.
        if (!this.measured) {
            DiscoveryCallbackImpl discoveryCallbackImpl = this.layoutState;
            discoveryCallbackImpl.sourceWidth = i;
            discoveryCallbackImpl.sourceHeight = i2;
            this.measured = true;
        }
        return 1.0f;
    }
}
