/*
 * Checks a frame number against the animation's frame count, then wipes the bitmap and has the
 * animation draw that frame onto a canvas over it.
 */
package dispatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import animation.Animation;
import cache.ImageCache;

/** Composes one frame of an animation into a bitmap; a frame the animation doesn't have is an IllegalStateException. */
public final class ConfigureResponse {
    public final Animation animation;
    public final boolean finite;
    public final ImageCache callback;

    public ConfigureResponse(Animation animation, boolean finite, ImageCache callback) {
        this.animation = animation;
        this.finite = finite;
        this.callback = callback;
    }

    public void renderFrame(int frameNumber, Bitmap bitmap) {
        // Valid frames run from 0 to count minus 1; with 10 frames, 10 throws and 9 renders.
        if (frameNumber < 0 || frameNumber >= animation.getFrameCount()) {
            throw new IllegalStateException("No frame " + frameNumber + " among " + animation.getFrameCount());
        }
        Canvas canvas = new Canvas(bitmap);
        // Transparent in SRC mode replaces every pixel, so none of the previous frame shows
        // through the new frame's see-through areas.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);
        animation.renderFrame(frameNumber, canvas);
    }
}
