/*
 * Runs one of two actions on a FullscreenPlayerActivity as a no-argument function that returns
 * Unit: kind 0 finishes the activity, and any other kind returns its requested orientation to
 * unspecified.
 */
package app.payments.flows;

import android.content.pm.ActivityInfo;

import expo.modules.video.FullscreenPlayerActivity;

public final class FullscreenCloseTask implements kotlin.jvm.functions.Function0 {

    public final FullscreenPlayerActivity activity;
    public final int kind;

    public FullscreenCloseTask(FullscreenPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object result = kotlin.Unit.INSTANCE;
                int i = FullscreenPlayerActivity.n_2;
                // finish only requests the close; the system tears the activity down afterwards.
                activity.finish();
                return result;
            }
            default: {
                Object result = kotlin.Unit.INSTANCE;
                int i = FullscreenPlayerActivity.n_2;
                // Unspecified hands orientation back to the system.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return result;
            }
        }
    }
}
