/*
 * Checks DelegatingProvider by kind: kind 0 wraps the inner ConfigureParams in a new
 * ServiceWrapper on each get, kind 2 returns a ServiceHolder around it, and kind 1 fails with
 * ClassCastException when given a ConfigureParams built from a string rather than from another
 * ConfigureParams.
 */
package app.wiring;

import static org.junit.Assert.*;

import config.ConfigureParams;
import org.junit.Test;

public class DelegatingProviderTest {
    @Test
    public void kindZeroWrapsTheModulesHolderOthersHoldIt() {
        ConfigureParams inner = new ConfigureParams("inner");
        ConfigureParams module = new ConfigureParams(inner);
        DelegatingProvider wrapping = new DelegatingProvider(module, 0);
        Object first = wrapping.get();
        assertSame(inner, ((ServiceWrapper) first).service);
        assertNotSame(first, wrapping.get());
        assertSame(inner, ((ServiceHolder) new DelegatingProvider(module, 2).get()).service);
        try {
            new DelegatingProvider(new ConfigureParams("not a module"), 1).get();
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
