/*
 * Holds a Source next to result and label, and passes itself to PoolFactory.resumeJ when
 * invokeSuspend runs.
 */
package app.state;

import data.PoolFactory;
import source.Source;

public final class ResumeViaJ extends ih.c_2 {
    public Object result;
    public Source source;
    public int label;
    public final PoolFactory owner;

    public ResumeViaJ(PoolFactory poolFactory, ih.c_2 completion) {
        super(completion);
        this.owner = poolFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeJ(this);
    }
}
