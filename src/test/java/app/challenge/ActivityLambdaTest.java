/*
 * Checks the lambda class whose int kind selects what it returns from the 3DS2 transaction
 * activity. Kind 0 returns the activity's m holder, whose value is the binding shown as content.
 * Kind 1 builds a new binding rooted at a FragmentContainerView. Kind 2 returns the l args, or
 * throws the lateinit error when l is null. A second test checks that the start-challenge action
 * compares by its args and that the complete action prints as Complete(result=...).
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.UninitializedPropertyAccessException;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;

import binding.TransactionBinding;
import challengeargs.ChallengeArgs;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import outcome.ChallengeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityLambdaTest {

    @Test
    public void transactionActivityShowsTheBindingAndHandsOutItsArgs() {
        // The launch intent carries an empty Bundle under extra_args.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Stripe3ds2TransactionActivity.class)
                .putExtra("extra_args", new Bundle());
        Stripe3ds2TransactionActivity activity =
                Robolectric.buildActivity(Stripe3ds2TransactionActivity.class, intent).setup().get();

        // Kind 0 returns the activity's own m object, not a copy.
        assertSame(activity.m, new ActivityLambda(activity, 0).invoke());
        TransactionBinding binding = (TransactionBinding) activity.m.getValue();
        // The binding from m is the one set as content, so its root's parent is the content frame.
        assertSame(activity.findViewById(android.R.id.content), binding.getRoot().getParent());
        // Kind 1 gives a separate binding each time it is invoked.
        Object fresh = new ActivityLambda(activity, 1).invoke();
        assertTrue(((TransactionBinding) fresh).getRoot() instanceof FragmentContainerView);
        assertSame(activity.l, new ActivityLambda(activity, 2).invoke());

        // With l cleared, kind 2 throws the lateinit error for the property named args.
        activity.l = null;
        UninitializedPropertyAccessException unset =
                assertThrows(UninitializedPropertyAccessException.class, () -> new ActivityLambda(activity, 2).invoke());
        assertEquals("lateinit property args has not been initialized", unset.getMessage());
    }

    @Test
    public void actionsCompareByTheirPayloadAndCompletePrintsShort() {
        // Anonymous args instances are equal only to themselves, so equality follows args
        // identity.
        ChallengeArgs args = new ChallengeArgs() { };
        ChallengeResult result = new ChallengeResult() {
            @Override
            public String toString() {
                return "Succeeded";
            }
        };
        assertEquals(new StartChallenge(args), new StartChallenge(args));
        assertNotEquals(new StartChallenge(args), new StartChallenge(new ChallengeArgs() { }));
        // The result's own toString is embedded after "Complete(result=".
        assertEquals("Complete(result=Succeeded)", new ChallengeComplete(result).toString());
        // Two actions holding the same result share a hash code.
        assertEquals(new ChallengeComplete(result).hashCode(), new ChallengeComplete(result).hashCode());
    }
}
