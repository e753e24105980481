package app.dispatch;

/** A slide animation's settings: how long each step runs, in ms. */
public final class SlideAnimationConfig implements AnimationOwner {
    public final long duration;

    public SlideAnimationConfig(long duration) {
        this.duration = duration;
    }
}
