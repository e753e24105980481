/*
 * Animation listener that keeps a view visible while a view animation runs. When that animation
 * ends, it starts an ObjectAnimator that slides the view horizontally toward the container's
 * center. The follow-up animator uses the config's duration and chains a RotationAnimatorListener
 * with the same config, view and callback.
 */
package app.billing;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import app.dispatch.SlideAnimationConfig;
import kotlin.jvm.functions.Function0;

public final class SlideOutAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final SlideAnimationConfig config;
    public final int containerWidth;
    public final Function0 listener;

    public SlideOutAnimationListener(View view, SlideAnimationConfig config, int containerWidth, Function0 slideEventListener) {
        this.view = view;
        this.config = config;
        this.containerWidth = containerWidth;
        this.listener = slideEventListener;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        View view = this.view;
        // 0 is View.VISIBLE, so the view stays shown once the first animation ends.
        view.setVisibility(0);
        SlideAnimationConfig config = this.config;
        // Throws NullPointerException here if config is null, before any animator is built.
        config.getClass();
        float left = view.getLeft();
        // Moves the view so that its center lines up with the container's center.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -(((((view.getRight() - view.getLeft()) / 2.0f) + left) - (this.containerWidth / 2.0f)) / 1.0f));
        objectAnimatorOfFloat.setDuration(config.duration);
        objectAnimatorOfFloat.addListener(new RotationAnimatorListener(config, view, this.listener));
        objectAnimatorOfFloat.start();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        this.view.setVisibility(0);
    }
}
