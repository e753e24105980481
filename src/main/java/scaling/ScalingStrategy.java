package scaling;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide's downsample strategy as the app's shrunk copy declares it: the rounding comes as an int
 * (1 memory, 2 quality), which Glide is handed as its SampleSizeRounding.
 */
public abstract class ScalingStrategy extends DownsampleStrategy {
    public abstract int getRoundingMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return getRoundingMode(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1 ? SampleSizeRounding.MEMORY : SampleSizeRounding.QUALITY;
    }
}
