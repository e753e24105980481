package app.compose;

import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import polling.PollingViewModel;

@RunWith(RobolectricTestRunner.class)
public class PollingStoreProviderTest {
    @Test
    public void pollingViewModelLivesInTheActivityStore() {
        PollingActivity activity = Robolectric.buildActivity(PollingActivity.class,
                new Intent().putExtra("c", "Scan to pay").putExtra("i", "qr-123")).setup().get();
        // The activity's lazy view model is made through the providers, so it is the one its store holds.
        PollingViewModel viewModel = activity.m.getValue();
        assertSame(viewModel, new ViewModelProvider(activity).get(PollingViewModel.class));
        assertSame(activity.getViewModelStore(), new ActivityStoreProvider(activity, 0).invoke());
        // Every other case hands over the creation extras, which carry the application.
        CreationExtras extras = (CreationExtras) new ActivityStoreProvider(activity, 2).invoke();
        assertSame(activity.getApplication(), extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY));
    }
}
