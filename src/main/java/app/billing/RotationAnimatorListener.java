/*
 * Chains a second animation onto the end of the first one. When the observed animator ends, a new
 * 1500 ms ObjectAnimator on the view's rotation property is started, with both keyframes at 0, and
 * a CallbackAnimatorListener built from callback is attached. The start, cancel and repeat events
 * do nothing.
 */
package app.billing;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import anim.CallbackAnimatorListener;
import app.dispatch.AnimationOwner;
import kotlin.jvm.functions.Function0;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final AnimationOwner owner;
    public final View view;
    public final Function0 callback;

    public RotationAnimatorListener(AnimationOwner owner, View view, Function0 callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animator) { }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A null owner throws NullPointerException here, before the new animator is created.
        owner.getClass();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0F, 0.0F});
        rotation.setDuration(1500L);
        rotation.addListener(new CallbackAnimatorListener(callback, 2));
        rotation.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) { }

    @Override
    public void onAnimationRepeat(Animator animator) { }
}
