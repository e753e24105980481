/*
 * Tests SlideOutAnimationListener and ScreenTransitionListener on plain Views, with the main
 * looper advanced by hand. The slide-out test checks that the start callback shows the view and
 * that the end callback leads to a chain which centres it, leaves its rotation at zero and calls
 * back exactly once. The transition test covers kind 0, which toggles visibility, and kind 1,
 * which ends the transition of the view in screen. Kind 1 either finalises a pending end or throws
 * when the fragment's s still blocks finalisation.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import Pc.J_2;
import Pc.N_2;
import app.dispatch.SlideAnimationConfig;
import rd.c_2;

/** The slide-out chain and the screen transition listener. */
@RunWith(RobolectricTestRunner.class)
public class BillingAnimationsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper by the given time, so posted and delayed animation work up to that
     * point runs.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void slideOutCentresTheViewThenCallsBackAfterTheRotationPause() {
        slideOut();
    }

    private void slideOut() {
        View view = new View(context);
        // Left 20 and width 100 put the view's centre at 70, the figure the translation check
        // starts from.
        view.layout(20, 0, 120, 50);
        // Starts invisible, so the start callback's switch to VISIBLE can be observed.
        view.setVisibility(View.INVISIBLE);
        AtomicInteger calls = new AtomicInteger();
        // The callback counts its invocations, so a chain that called back twice would fail the
        // single-call check.
        SlideOutAnimationListener listener = new SlideOutAnimationListener(view, new SlideAnimationConfig(300), 400,
                () -> { calls.incrementAndGet(); return kotlin.Unit.INSTANCE; });

        listener.onAnimationStart(null);
        assertEquals(View.VISIBLE, view.getVisibility());
        listener.onAnimationEnd(null);
        // Robolectric runs these animators to their end at once; the chain still ends in one call.
        idle(2000);
        // The centre (70) moves to the container's centre (200).
        assertEquals(130f, view.getTranslationX(), 0.5f);
        assertEquals(1, calls.get());
        // Rotation must be exactly zero once the chain has finished, with no tolerance.
        assertEquals(0f, view.getRotation(), 0f);
    }

    @Test
    public void screenTransitionShowsHidesOrEndsTheTransition() {
        View view = new View(context);
        // Kind 0 acts on the plain view: shown on start, hidden again on end.
        ScreenTransitionListener visibility = new ScreenTransitionListener(view, 0);
        visibility.onAnimationStart(new AlphaAnimation(0f, 1f));
        assertEquals(View.VISIBLE, view.getVisibility());
        visibility.onAnimationEnd(new AlphaAnimation(0f, 1f));
        assertEquals(View.INVISIBLE, view.getVisibility());

        // A screen in a container: a blocked finalisation becomes a pending one and ends the
        // container's view transition; a pending update runs once.
        c_2 screen = new c_2(context);
        N_2 fragment = new N_2(screen);
        screen.fragment = fragment;
        J_2 container = new J_2(context);
        View shown = new View(context);
        container.addView(shown);
        fragment.contentView = shown;
        screen.blockFrameworkTransitionFinalization = true;
        // fragment.p().s starts true, and the test expects it cleared afterwards with one update
        // recorded.
        fragment.p().s = true;
        ScreenTransitionListener transition = new ScreenTransitionListener(screen, 1);
        transition.onAnimationStart(new AlphaAnimation(0f, 1f));
        // Start marks the animation as not ended, so the end call's change to TRUE can be seen.
        assertEquals(Boolean.FALSE, fragment.animationEnded);
        transition.onAnimationEnd(new AlphaAnimation(0f, 1f));
        assertEquals(Boolean.TRUE, fragment.animationEnded);
        assertTrue(container.p_2);
        assertFalse(screen.needsTransitionFinalization);
        assertFalse(fragment.p().s);
        assertEquals(1, fragment.p().updates);

        // The fragment's own screen still blocking while it needs finalising is an error.
        c_2 other = new c_2(context);
        other.needsTransitionFinalization = true;
        other.blockFrameworkTransitionFinalization = true;
        // Pointing the fragment's s at a screen that both needs finalisation and blocks it makes
        // the same end call throw.
        fragment.s = other;
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> transition.onAnimationEnd(new AlphaAnimation(0f, 1f)));
        assertEquals("[RNScreens] Attempt to finalize transition on view that blocks the action!", error.getMessage());
    }
}
