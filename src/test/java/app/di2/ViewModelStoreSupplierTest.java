/*
 * Checks that ViewModelStoreSupplier kind 0 returns the FormActivity's own ViewModelStore, while
 * kinds 1 and 5 return a CreationExtras instance.
 */
package app.di2;

import static org.junit.Assert.*;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.stripe.android.paymentelement.embedded.form.FormActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelStoreSupplierTest {
    @Test
    public void kindZeroGivesTheFormActivitysStoreOtherKindsItsExtras() {
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        // The same store instance must come back, not a copy.
        assertSame(activity.getViewModelStore(), new ViewModelStoreSupplier(activity, 0).invoke());
        assertTrue(new ViewModelStoreSupplier(activity, 1).invoke() instanceof CreationExtras);
        assertTrue(new ViewModelStoreSupplier(activity, 5).invoke() instanceof CreationExtras);
    }
}
