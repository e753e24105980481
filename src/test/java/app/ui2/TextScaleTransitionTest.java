/*
 * Tests TextScaleTransition, which animates a TextView's horizontal scale between the values
 * captured at the start and end of a transition. A helper runs the transition's own capture step
 * on a view, and the tests drive the returned ValueAnimator by play time and read the scale back.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.transition.TransitionValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextScaleTransitionTest {

    /**
     * Uses the transition's own capture methods, so the stored keys are exactly those
     * createAnimator looks up.
     */
    private static TransitionValues captured(TextScaleTransition transition, View view, boolean start) {
        TransitionValues values = new TransitionValues(view);
        if (start) {
            transition.captureStartValues(values);
        } else {
            transition.captureEndValues(values);
        }
        return values;
    }

    @Test
    public void animatesTheEndTextViewFromTheStartScaleToTheEndScale() {
        TextScaleTransition transition = new TextScaleTransition();
        TextView start = new TextView(RuntimeEnvironment.getApplication());
        TextView end = new TextView(RuntimeEnvironment.getApplication());
        start.setScaleX(0.5f);
        end.setScaleX(2f);
        // The scene root is null; the start view was captured at 0.5 and the end view at 2.
        Animator animator = transition.createAnimator(null, captured(transition, start, true), captured(transition, end, false));

        ((ValueAnimator) animator).setCurrentPlayTime(0);
        // At time zero the end view is moved back to the start scale, although it was set to 2
        // beforehand.
        assertEquals(0.5f, end.getScaleX(), 0.001f);
        ((ValueAnimator) animator).setCurrentPlayTime(animator.getDuration());
        assertEquals(2f, end.getScaleX(), 0.001f);
        // The start view keeps its 0.5 scale; only the end view is animated.
        assertEquals(0.5f, start.getScaleX(), 0.001f);
    }

    @Test
    public void noAnimatorForEqualScalesMissingValuesOrOtherViews() {
        TextScaleTransition transition = new TextScaleTransition();
        TextView a = new TextView(RuntimeEnvironment.getApplication());
        TextView b = new TextView(RuntimeEnvironment.getApplication());
        View other = new FrameLayout(RuntimeEnvironment.getApplication());
        // Equal scales (both at the default 1), a missing start capture, and an end view that is
        // not a TextView each give no animator.
        assertNull(transition.createAnimator(null, captured(transition, a, true), captured(transition, b, false)));
        assertNull(transition.createAnimator(null, null, captured(transition, b, false)));
        assertNull(transition.createAnimator(null, captured(transition, a, true), captured(transition, other, false)));
    }
}
