/*
 * Checks ProviderFactory's bindings by type number. Type 0 builds a new StateStoreHolder with its
 * own store on every get. Types 1 and 3 give TRUE and FALSE, and type 2 gives the shared
 * DefaultSettings instance. Type 4 gives a scope on the main dispatcher, and type 5 gives null.
 */
package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {

    @Test
    public void typesZeroToFourGiveTheirBindingsAndLaterTypesNull() {
        ProviderFactory stores = new ProviderFactory(0);
        StateStoreHolder first = (StateStoreHolder) stores.get();
        StateStoreHolder second = (StateStoreHolder) stores.get();
        assertNotSame(first, second);
        assertNotSame(first.store, second.store);
        assertEquals(Boolean.TRUE, new ProviderFactory(1).get());
        assertSame(support.DefaultSettings.instance, new ProviderFactory(2).get());
        assertEquals(Boolean.FALSE, new ProviderFactory(3).get());
        CoroutineScope scope = (CoroutineScope) new ProviderFactory(4).get();
        assertSame(Dispatchers.getMain(), scope.getCoroutineContext().get(kotlinx.coroutines.CoroutineDispatcher.Key));
        // Type 5, past the bound ones, returns null instead of throwing.
        assertNull(new ProviderFactory(5).get());
    }
}
