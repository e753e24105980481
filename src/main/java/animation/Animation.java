package animation;

import android.graphics.Canvas;

/** An animated image's frames as the frame renderer draws them. */
public interface Animation {
    int getFrameCount();

    /** Draws one frame onto the canvas. */
    void renderFrame(int frameNumber, Canvas canvas);
}
