/*
 * Forwards the player's fullscreen-button clicks, with the new fullscreen flag, to one of three
 * VideoView static methods picked by kind.
 */
package app.payments.flows;

import androidx.media3.ui.PlayerView;

import expo.modules.video.VideoView;

public final class FullscreenClickListener implements PlayerView.FullscreenButtonClickListener {

    public final VideoView view;
    public final int kind;

    public FullscreenClickListener(VideoView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onFullscreenButtonClick(boolean isFullscreen) {
        switch (kind) {
            case 0: VideoView.f(view, isFullscreen); break;
            case 1: VideoView.d(view, isFullscreen); break;
            // Every kind other than 0 and 1 lands here.
            default: VideoView.g(view, isFullscreen); break;
        }
    }
}
