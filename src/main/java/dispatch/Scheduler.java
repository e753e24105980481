/*
 * An immutable triple set once by the constructor; its values are untyped Objects, so nothing here
 * checks them.
 */
package dispatch;

/** A scheduler's scope, policy and limits. */
public final class Scheduler {
    public final Object scope;
    public final Object policy;
    public final Object limits;

    public Scheduler(Object scope, Object policy, Object limits) {
        this.scope = scope;
        this.policy = policy;
        this.limits = limits;
    }
}
