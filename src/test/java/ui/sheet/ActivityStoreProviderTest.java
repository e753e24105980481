/*
 * Checks what ActivityStoreProvider returns for a real activity. With kind 0 it gives the
 * activity's own ViewModelStore, and with kind 5 it gives CreationExtras.
 */
package ui.sheet;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStoreProviderTest {
    @Test
    public void viewModelsGetTheActivityStoreAndExtras() {
        FinancialConnectionsSheetNativeActivity activity =
                Robolectric.buildActivity(FinancialConnectionsSheetNativeActivity.class).setup().get();
        // assertSame requires the very store instance the activity holds, not an equal one.
        assertSame(activity.getViewModelStore(), new ActivityStoreProvider(activity, 0).invoke());
        // Every kind but 0 hands over the creation extras, which carry the application.
        CreationExtras extras = (CreationExtras) new ActivityStoreProvider(activity, 5).invoke();
        // The lookup uses AndroidViewModelFactory's APPLICATION_KEY, so a factory reading that key
        // gets the activity's own Application instance.
        assertSame(activity.getApplication(), extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY));
    }
}
