package app.dispatch;

/** What owns a chained view animation (its settings). */
public interface AnimationOwner {
}
