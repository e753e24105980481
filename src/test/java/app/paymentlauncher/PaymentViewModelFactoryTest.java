/*
 * Starts PaymentLauncherConfirmationActivity under Robolectric with a PaymentLauncherState in its
 * Intent and checks the view model the activity ends up with. The launch helper first sends the
 * Intent through a Parcel and confirms the state survives the trip, then creates the activity. The
 * test drives it with a ready state holding a pi_ secret, a processing state holding a seti_
 * secret, and a state lacking payment-method types.
 */
package app.paymentlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import androidx.lifecycle.ViewModelProvider;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentViewModelFactoryTest {

    private static PaymentLauncherConfirmationActivity launch(PaymentLauncherState state) {
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), PaymentLauncherConfirmationActivity.class)
                .putExtra(PaymentLauncherConfirmationActivity.EXTRA_ARGS, state);
        // The Intent travels parcelled, as between processes; the state read back equals the one sent.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds the parcel, so createFromParcel reads from the start of the written data rather
        // than from its end.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparcelled with this loader, so the state class can be found when the
        // extra is read back.
        intent.setExtrasClassLoader(PaymentLauncherState.class.getClassLoader());
        assertEquals(state, intent.getParcelableExtra(PaymentLauncherConfirmationActivity.EXTRA_ARGS));
        // After create() the activity has run its creation step, so its viewModel field is ready
        // for the asserts.
        return Robolectric.buildActivity(PaymentLauncherConfirmationActivity.class, intent).create().get();
    }

    @Test
    public void confirmationActivityGetsItsViewModelFromTheLauncherState() {
        HashSet<String> types = new HashSet<>(Arrays.asList("card", "link"));
        // The ready state carries a pi_ secret and its view model reports a payment intent, while
        // the processing state below carries a seti_ secret and reports false.
        PaymentLauncherConfirmationActivity ready = launch(new ReadyState("pi_1_secret_2", types, "stripesdk://return", false, false));
        assertTrue(ready.viewModel.isPaymentIntent());
        // The view model sits in the activity's own store.
        assertSame(ready.viewModel, new ViewModelProvider(ready).get(ConfigureSuccess.class));

        PaymentLauncherConfirmationActivity processing = launch(new ProcessingState("seti_1_secret_2", types, null, true, true));
        assertFalse(processing.viewModel.isPaymentIntent());

        // A state without payment-method types fails before any dependency is built.
        ReadyState noTypes = new ReadyState("pi_1_secret_2", null, null, false, false);
        assertThrows(NullPointerException.class, () -> launch(noTypes));
    }
}
