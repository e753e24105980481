/*
 * Holds result and label for PoolFactory.resumeO. On invokeSuspend it calls that method again and,
 * unless the result is the COROUTINE_SUSPENDED marker, wraps it as a TextValue.
 */
package app.state;

import app.payments2.AppearEventType;
import data.PoolFactory;
import values.TextValue;

public final class ResumeSourceO extends ih.c_2 {
    public Object result;
    public int label;
    public AppearEventType source;
    public final PoolFactory owner;

    public ResumeSourceO(PoolFactory poolFactory, ih.c_2 completion) {
        super(completion);
        this.owner = poolFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps label's low 31 bits and sets its sign bit.
        this.label |= Integer.MIN_VALUE;
        // The result must be that marker or a String, because the next line casts any other value
        // to String.
        Object value = this.owner.resumeO(this);
        // The String result is wrapped unless the call suspended
        return value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : new TextValue((String) value);
    }
}
