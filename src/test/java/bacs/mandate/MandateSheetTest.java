/*
 * Drives the mandate confirmation activity under Robolectric and checks both what it shows and the
 * result it finishes with. launch builds the activity from an intent carrying the account holder's
 * details, runs it through setup and settles pending UI work through Screens, so every test starts
 * from a drawn screen it can read or click. result then reads the finished activity through its
 * shadow, requires it to be finishing with RESULT_OK, and returns the string stored under
 * ResultHandlerJob.EXTRA_RESULT. Because the result code is RESULT_OK in every case, the user's
 * choice is told apart only by that string.
 */
package bacs.mandate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.payments.ResultHandlerJob;
import start.Screens;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MandateSheetTest {

    private static BacsMandateConfirmationActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BacsMandateConfirmationActivity.class)
                .putExtra("email", "jenny@example.com")
                .putExtra("name", "Jenny Rosen")
                .putExtra("sortCode", "108800")
                .putExtra("accountNumber", "00012345");
        BacsMandateConfirmationActivity activity =
                Robolectric.buildActivity(BacsMandateConfirmationActivity.class, intent).setup().get();
        // setup only drives the lifecycle; settling before returning lets callers read texts or
        // click straight away without settling themselves.
        Screens.settle();
        return activity;
    }

    private static String result(Activity activity) {
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra(ResultHandlerJob.EXTRA_RESULT);
    }

    @Test
    public void showsTheAccountDetailsAndConfirmEndsConfirmed() {
        BacsMandateConfirmationActivity activity = launch();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("jenny@example.com"));
        assertTrue(texts.contains("Jenny Rosen"));
        // The sort code goes in as six plain digits and is expected on screen in hyphenated pairs:
        // 108800 shows as 10-88-00.
        assertTrue(texts.contains("10-88-00"));
        assertTrue(texts.contains("00012345"));
        assertTrue(texts.contains("By confirming, Jenny Rosen authorises Direct Debits from this account under the Direct Debit Guarantee."));

        // The click alone is not followed by a settle here, so result expects the activity to be
        // finishing as soon as the click returns.
        Screens.click(activity, "Confirm");
        assertEquals("Confirmed", result(activity));
    }

    @Test
    public void modifyCloseAndBackEndWithTheirResults() {
        BacsMandateConfirmationActivity modify = launch();
        Screens.click(modify, "Modify details");
        assertEquals("ModifyDetails", result(modify));

        BacsMandateConfirmationActivity close = launch();
        Screens.click(close, "Close");
        assertEquals("Cancelled", result(close));

        BacsMandateConfirmationActivity back = launch();
        // Back is pressed through the dispatcher rather than a button, so it needs its own settle
        // before the result is read; like Close it must end as Cancelled.
        back.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertEquals("Cancelled", result(back));
    }
}
