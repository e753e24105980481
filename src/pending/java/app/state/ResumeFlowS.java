/*
 * Records the result, marks label and re-enters PoolFactory.resumeS with itself. Any PlayerError
 * from it propagates unchanged.
 */
package app.state;

import app.payments.flows.PlayerError;
import data.PoolFactory;

public final class ResumeFlowS extends ih.c_2 {
    public Object result;
    public int label;
    public final PoolFactory owner;

    public ResumeFlowS(PoolFactory poolFactory, ih.c_2 completion) {
        super(completion);
        this.owner = poolFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlayerError {
        this.result = obj;
        // Setting bit 31 keeps the low bits; for example, label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeS(this);
    }
}
