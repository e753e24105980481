/*
 * An Animator listener that runs the stored callback each time an animation ends. Start, cancel
 * and repeat do nothing.
 */
package anim;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

/** Calls back when an animation ends; kind 2 is the one the chained slide uses. */
public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final Function0 callback;
    public final int kind;

    public CallbackAnimatorListener(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Android also reports an end after a cancel, so the callback runs for cancelled animations
     * too.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        callback.invoke();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
