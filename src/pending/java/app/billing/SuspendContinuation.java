package app.billing;

import ih.c_2;

/**
 * Resumption state for ComposeOptions.execute. result holds the resumed value and label holds the
 * step to continue from.
 */
public final class SuspendContinuation extends c_2 {

    public Object result;
    public int label;
    public final ComposeOptions owner;

    public SuspendContinuation(ComposeOptions composeOptions, c_2 continuation) {
        super(continuation);
        this.owner = composeOptions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this same object so it continues from label.
        return ComposeOptions.execute(this.owner, this);
    }
}
