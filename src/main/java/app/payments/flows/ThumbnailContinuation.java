/*
 * Resumption point for the suspending ThumbnailLoader.loadFrame: when resumed, it records the
 * result and calls loadFrame again with itself as the continuation.
 */
package app.payments.flows;

import android.media.MediaMetadataRetriever;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.thumbnails.ThumbnailLoader;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class ThumbnailContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public MediaMetadataRetriever retriever;

    public ThumbnailContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption while leaving the low bits intact.
        stateFlags |= Integer.MIN_VALUE;
        return ThumbnailLoader.loadFrame(null, null, this);
    }
}
