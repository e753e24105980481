/*
 * Animates a change in a TextView's horizontal scale between two scenes. Both capture passes
 * record scaleX under one key. createAnimator then builds a float animator from the start scale to
 * the end scale and drives the end view, or returns null when there is nothing to animate.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import app.widget.ViewUpdateListener;

import java.util.Map;

public final class TextScaleTransition extends Transition {

  private static final String PROPNAME_SCALE = "android:textscale:scale";

  @Override
  public final void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public final void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  private void captureValues(TransitionValues transitionValues) {
    View view = transitionValues.view;
    if (view instanceof TextView) {
      TextView textview = (TextView) view;
      transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
    }
  }

  @Override
  public final Animator createAnimator(ViewGroup viewgroup, TransitionValues startValues, TransitionValues endValues) {
    // Both scenes must hold a TextView; otherwise the transition contributes no animator.
    if (startValues == null || endValues == null || !(startValues.view instanceof TextView)) {
      return null;
    }
    View view = endValues.view;
    if (!(view instanceof TextView)) {
      return null;
    }
    TextView end = (TextView) view;

    final Map startValuesMap = startValues.values;
    final Map endValuesMap = endValues.values;

    // A missing captured value counts as a scale of 1.0.
    float startScale = startValuesMap.get(PROPNAME_SCALE) != null ? (Float) startValuesMap.get(PROPNAME_SCALE) : 1.0f;
    float endScale = endValuesMap.get(PROPNAME_SCALE) != null ? (Float) endValuesMap.get(PROPNAME_SCALE) : 1.0f;

    // Equal scales need no animation: 1.0 to 1.0 returns null, while 0.8 to 1.0 animates across
    // that range.
    if (startScale != endScale) {
      ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
      animator.addUpdateListener(new ViewUpdateListener(end, 2));
      return animator;
    } else {
      return null;
    }
  }
}
