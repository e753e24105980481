/*
 * Stores the result and label, then calls PoolFactory.resumeV with itself and returns that call's
 * value.
 */
package app.state;

import data.PoolFactory;

public final class ResumeTextV extends ih.c_2 {
    public String text;
    public Object result;
    public int label;
    public final PoolFactory owner;

    public ResumeTextV(PoolFactory repository, ih.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the remaining label bits stay the same.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null here, so resumeV gets its state from this object.
        return this.owner.resumeV(null, this);
    }
}
