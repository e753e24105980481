/*
 * Exercises provider constants used in dependency wiring: several return fixed values such as
 * flags, a settings instance, analytics modes and single-element sets of names, while others build
 * a new object on every call unless wrapped for caching.
 */
package app.wiring;

import static org.junit.Assert.*;

import app.component.ProviderHolder;
import app.component.ValueProvider;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;
import modules.ScopeModule;
import org.junit.Test;
import processing.ProcessingHelper;
import support.DefaultSettings;

public class ProviderKeysTest {
    @Test
    public void sharedKeysProvideTheirValuesAndCachingKeepsTheFirstObject() {
        assertEquals(Boolean.FALSE, ProviderKeys.CODE_6.get());
        assertSame(DefaultSettings.instance, ProviderKeys.CODE_5.get());
        assertSame(EventReporter.Mode.Complete, ProviderKeys.CODE_9.get());
        // Sets of one name, compared by equality rather than identity.
        assertEquals(Collections.singleton("PaymentSheet"), ProviderKeys.CODE_10.get());
        assertEquals(Collections.singleton("PaymentElement.Autocomplete"), ProviderKeys.CODE_4.get());
        assertEquals(Boolean.TRUE, ProviderHolder.trueProvider.get());
        assertSame(EventReporter.Mode.Custom, ProviderHolder.customModeProvider.get());

        // A plain key builds anew per get(); the component's cached wrapper keeps the first.
        assertNotSame(ProviderKeys.CODE_8.get(), ProviderKeys.CODE_8.get());
        // DoubleCheck.provider stores the result of the first get and returns it on every later
        // call.
        Provider<Object> cached = DoubleCheck.provider(ProviderKeys.CODE_8);
        Object first = cached.get();
        assertTrue(first instanceof ProcessingHelper);
        assertSame(first, cached.get());

        // The module constructor always gives kind 11, a new scope per get().
        ValueProvider scopes = new ValueProvider(new ScopeModule());
        assertEquals(11, scopes.kind);
        assertTrue(scopes.get() instanceof CoroutineScope);
        assertNotSame(scopes.get(), scopes.get());
    }
}
