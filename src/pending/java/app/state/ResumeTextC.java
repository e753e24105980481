/*
 * Keeps text, result and label for PoolFactory.resumeC, and its invokeSuspend passes itself back
 * to that method.
 */
package app.state;

import data.PoolFactory;

public final class ResumeTextC extends ih.c_2 {
    public String text;
    public Object result;
    public int label;
    public final PoolFactory owner;

    public ResumeTextC(PoolFactory poolFactory, ih.c_2 completion) {
        super(completion);
        this.owner = poolFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label and keeps its low 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeC(this);
    }
}
