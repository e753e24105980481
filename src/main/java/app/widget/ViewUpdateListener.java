package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Hands an animator's float value to a view. Kind 2 (TextScaleTransition) sets the view's scaleX.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 2) {
            view.setScaleX((Float) animator.getAnimatedValue());
        }
    }
}
