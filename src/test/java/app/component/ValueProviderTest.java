/*
 * Checks that each ValueProvider case returns the expected value from get(), with the case picked
 * either by the int given to the constructor or by the constructor that takes a module. The shared
 * providers in ProviderHolder are checked alongside newly built ones. The test also separates
 * cases that hand back one shared object from a case that builds a new object on every call.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import modules.ScopeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.NavHostNavigator;
import processing.ProcessingHelper;
import support.DefaultSettings;

@RunWith(RobolectricTestRunner.class)
public class ValueProviderTest {

    @Test
    public void flowControllerProvidersGiveTheirModesAndProductUsage() {
        assertEquals(Boolean.TRUE, ProviderHolder.trueProvider.get());
        assertEquals(EventReporter.Mode.Custom, ProviderHolder.customModeProvider.get());
        assertEquals(Collections.singleton("PaymentSheet.FlowController"), ProviderHolder.setProvider.get());
        assertEquals(Collections.singleton("PaymentElement.Autocomplete"), new ValueProvider(4).get());
        assertEquals(EventReporter.Mode.Complete, new ValueProvider(9).get());
        assertEquals(Collections.singleton("PaymentSheet"), new ValueProvider(10).get());
        assertEquals(Boolean.FALSE, new ValueProvider(3).get());
        assertSame(DefaultSettings.instance, new ValueProvider(5).get());
        ValueProvider helpers = new ValueProvider(8);
        assertTrue(helpers.get() instanceof ProcessingHelper);
        // Two calls on the same provider give distinct objects, so case 8 builds a new
        // ProcessingHelper on each get(). Case 5 above instead returns the single
        // DefaultSettings.instance.
        assertNotSame(helpers.get(), helpers.get());
        // A negative kind is accepted too, and it yields a NavHostNavigator.
        assertTrue(new ValueProvider(-1).get() instanceof NavHostNavigator);
        // The module constructor always picks the scope kind, whatever module it is given.
        CoroutineScope scope = (CoroutineScope) new ValueProvider(new ScopeModule()).get();
        // The dispatcher sits in the coroutine context under the ContinuationInterceptor key.
        // Reading that key therefore shows which dispatcher the built scope runs on.
        assertEquals(Dispatchers.getMain(), scope.getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key));
    }
}
