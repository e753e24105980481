/*
 * Suspension frame for ChallengeRepositoryFlow.start that keeps the activity, strings, label and
 * result across suspension. On resume it stores the result, sets label's top bit, and re-enters
 * start with null arguments and this frame.
 */
package app.flow;

import androidx.fragment.app.FragmentActivity;

import continuations.SuspendContinuation;

public final class ActivityContinuation extends SuspendContinuation {
    public FragmentActivity activity;
    public String address;
    public String name;
    public int label;
    public Object result;
    public final ChallengeRepositoryFlow owner;

    public ActivityContinuation(ChallengeRepositoryFlow owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. For example, label 1 becomes
        // 0x80000001 and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(null, null, null, this);
    }
}
