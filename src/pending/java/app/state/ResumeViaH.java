/*
 * Keeps result and label, and re-calls PoolFactory.resumeH with itself on invokeSuspend.
 */
package app.state;

import data.PoolFactory;

public final class ResumeViaH extends ih.c_2 {
    public Object result;
    public int label;
    public final PoolFactory owner;

    public ResumeViaH(PoolFactory poolFactory, ih.c_2 completion) {
        super(completion);
        this.owner = poolFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the low 31 bits of label stay the same.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeH(this);
    }
}
