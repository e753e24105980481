package scheduling;

import app.compose.lambdas.ResultCreator;

/**
 * Runs callback once on the next frame however often it is asked in between: scheduled is set
 * while a frame callback (FrameCallbackTask kind 3) waits.
 */
public final class FrameScheduler {
    public boolean scheduled;
    public final ResultCreator callback;

    public FrameScheduler(ResultCreator callback) {
        this.callback = callback;
    }
}
