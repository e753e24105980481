package data.sync;

import Ni.q;

import app.screens.ScreenUtils;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of ScreenUtils.awaitResumed across suspension, with target kept between
 * resumptions.
 */
public final class RefreshContinuation extends ih.c_2 {
    public Object value;
    public int label;
    public q target;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // The sign bit marks a resumption, so the null argument is ignored.
        this.label |= Integer.MIN_VALUE;
        return ScreenUtils.awaitResumed(null, this);
    }
}
