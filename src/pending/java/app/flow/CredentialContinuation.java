/*
 * Suspension frame for ChallengeRepositoryFlow.prepare that keeps the job, email, label and
 * result. On resume it stores the result, sets label's sign bit, and calls prepare again with null
 * arguments and this frame.
 */
package app.flow;

import continuations.SuspendContinuation;

import resources.ClosableList;

public final class CredentialContinuation extends SuspendContinuation {
    public ClosableList job;
    public String email;
    public int label;
    public Object result;
    public final ChallengeRepositoryFlow owner;

    public CredentialContinuation(ChallengeRepositoryFlow owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepare(null, null, null, this);
    }
}
