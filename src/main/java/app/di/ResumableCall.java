/*
 * A continuation that re-enters TextFieldFocusState.execute when it is resumed.
 */
package app.di;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TextFieldFocusState delegate;
    /**
     * The last value passed to invokeSuspend. It is kept in a public field because execute
     * receives this object as its continuation.
     */
    public Object result;
    public int state;

    public ResumableCall(TextFieldFocusState textFieldFocusState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = textFieldFocusState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before execute is re-entered, so the flag is in place
        // whenever execute runs again.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.delegate.execute(null, null, this);
        // The suspension marker is passed back unchanged; any other outcome goes through
        // bh.l_2.box first.
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : bh.l_2.box(outcome);
    }
}
