/*
 * Acts as the resumption frame for owner.process. When resumed, it stores the result, sets the top
 * bit of label and calls process again with itself as the continuation. The fields keep values
 * across suspension.
 */
package app.dispatch7;

import app.injection.ConfigureFailure;
import app.repository2.EntryRequest;
import ih.c_2;

public final class SuspendContinuation extends c_2 {

    public final DebugReportingScreenImplKt owner;
    public String text;
    public EntryRequest request;
    public ConfigureFailure failure;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation(DebugReportingScreenImplKt owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        this.result = result;
        // Setting the top bit of label marks the frame as resumed before process is re-entered.
        label |= 0x80000000;
        obj = owner.process(null, null, null, null, false, this);
        // If process suspends again, the suspension marker is returned unchanged; any other value
        // is wrapped in bh.l_2.
        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return new bh.l_2(obj);
    }
}
