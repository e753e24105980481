/*
 * Renders animation frames into a caller's reusable Bitmap by delegating to a ConfigureResponse,
 * reporting success as true and an IllegalStateException as a logged false.
 */
package app.render2;

import android.graphics.Bitmap;

import dispatch.ConfigureResponse;

import logging.LogFormatter;
import logging.Logger2;

import frames.FrameSource;

import cache.ImageCache;

import animation.Animation;

public final class FrameRenderer {
    public final FrameSource source;
    public final boolean finite;
    public Animation animation;
    public final ImageCache callback;
    public ConfigureResponse renderer;

    public FrameRenderer(FrameSource source, Animation animation, boolean finite) {
        this.source = source;
        this.animation = animation;
        this.finite = finite;
        // The ImageCache is built first because the ConfigureResponse receives it as its callback.
        this.callback = new ImageCache(this);
        this.renderer = new ConfigureResponse(animation, finite, callback);
    }

    public final boolean renderFrame(int frameNumber, Bitmap reusableBitmap) {
        try {
            renderer.renderFrame(frameNumber, reusableBitmap);
            return true;
        } catch (IllegalStateException e) {
            // Priority 6 is checked first so the message string is built only when it will be
            // logged; exceptions other than IllegalStateException propagate to the caller.
            if (Logger2.sink.isLoggable(6)) {
                LogFormatter.log(6, e, FrameRenderer.class.getSimpleName(), "Rendering of frame unsuccessful. Frame number: " + frameNumber);
            }
            return false;
        }
    }
}
