/*
 * Launches the mandate activity with a name extra and checks that the mandate sentence includes
 * that name. Continue must finish with RESULT_OK and the accepted value in the result extra.
 * Cancel and a back press must each finish with RESULT_CANCELED. Every launch builds a new
 * activity and settles composition before any texts are read.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import start.Screens;

/** The SEPA mandate sheet: SepaMandateContent's theme, status-bar sheet and mandate screen. */
@RunWith(RobolectricTestRunner.class)
public class SepaMandateSheetTest {

    /**
     * The "name" extra supplies the name that appears in the mandate sentence checked below.
     */
    private static SepaMandateActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SepaMandateActivity.class)
                .putExtra("name", "Example Shop");
        // Robolectric drives the activity through creation, start and resume, and the settle call
        // then lets its composed content lay out.
        SepaMandateActivity activity = Robolectric.buildActivity(SepaMandateActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsTheMandateForTheNameAndAcceptEndsAccepted() {
        SepaMandateActivity activity = launch();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains(
                "By continuing, you authorise Example Shop to send instructions to your bank to debit your account."));

        Screens.click(activity, "Continue");
        assertTrue(activity.isFinishing());
        // The shadow exposes the result code and result intent the activity set before finishing.
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result is read back as a serializable extra under "extra_activity_result" and must
        // equal the accepted constant.
        assertEquals(SepaMandateResult.accepted, shadow.getResultIntent().getSerializableExtra("extra_activity_result"));
    }

    @Test
    public void cancelAndDismissalFinishWithoutAResult() {
        SepaMandateActivity cancel = launch();
        Screens.click(cancel, "Cancel");
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());

        // A second activity is launched because the first one has already finished.
        SepaMandateActivity back = launch();
        // Checking that the activity is not finishing yet shows that the back press, and not the
        // launch, ends it.
        assertFalse(back.isFinishing());
        // The back press goes through the OnBackPressedDispatcher, so registered callbacks run;
        // settling lets the resulting change finish the activity.
        back.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}
