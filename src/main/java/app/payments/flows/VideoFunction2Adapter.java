/*
 * Adapts a two-argument function call to one of two VideoView static methods picked by kind, and
 * returns that method's result.
 */
package app.payments.flows;

import expo.modules.video.VideoView;

import kotlin.jvm.functions.Function2;

import track.VideoTrack;

public final class VideoFunction2Adapter implements Function2 {

    public final VideoView view;
    public final int kind;

    public VideoFunction2Adapter(VideoView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Kind 0 expects both arguments to be VideoTrack values.
                VideoTrack f = (VideoTrack) first;
                VideoTrack s = (VideoTrack) second;
                return VideoView.b(view, f, s);
            }
            default: {
                // Both arguments must be non-null Booleans, because unboxing a null throws
                // NullPointerException.
                boolean f = ((Boolean) first).booleanValue();
                boolean s = ((Boolean) second).booleanValue();
                return VideoView.h(view, f, s);
            }
        }
    }
}
