/*
 * Stores the result and label, then passes itself to PoolFactory.resumeI and returns whatever that
 * returns.
 */
package app.state;

import data.PoolFactory;

public final class ResumeFlowI extends ih.c_2 {
    public Object result;
    public int label;
    public final PoolFactory owner;

    public ResumeFlowI(PoolFactory poolFactory, ih.c_2 completion) {
        super(completion);
        this.owner = poolFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label negative while keeping its low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeI(this);
    }
}
