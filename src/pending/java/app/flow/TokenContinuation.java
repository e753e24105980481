/*
 * Suspension frame for ChallengeRepositoryFlow.process that keeps the session, token, refreshing
 * flag, label and result. On resume it records the result, marks label, and calls process with
 * four null arguments and this frame.
 */
package app.flow;

import continuations.SuspendContinuation;

public final class TokenContinuation extends SuspendContinuation {
    public Marker session;
    public String token;
    public boolean refreshing;
    public int label;
    public Object result;
    public final ChallengeRepositoryFlow owner;

    public TokenContinuation(ChallengeRepositoryFlow owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }
}
