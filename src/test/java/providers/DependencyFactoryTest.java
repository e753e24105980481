/*
 * Checks what DependencyFactory.get returns for each integer kind. Some kinds return a shared
 * object or constant, checked by identity; some return equal values, checked by equality; and some
 * build a new object on every get, checked by comparing two gets from the same factory.
 */
package providers;

import static org.junit.Assert.*;

import app.compose.lambdas.FlagConfig;
import app.teldato.ChallengeDefaults;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import durations.DurationConstants;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import payment.element.PaymentElementDefaults;
import settings.DefaultConfig;

public class DependencyFactoryTest {
    @Test
    public void eachKindProvidesItsValueSharedOnesOnceOthersAnewPerGet() {
        // Kinds 6 and 10 give the same one-element set, and kind 17 gives a different one.
        assertEquals(Collections.singleton("CustomerSheet"), new DependencyFactory(6).get());
        assertEquals(Collections.singleton("CustomerSheet"), new DependencyFactory(10).get());
        assertEquals(Collections.singleton("EmbeddedPaymentElement"), new DependencyFactory(17).get());
        assertEquals(Boolean.FALSE, new DependencyFactory(5).get());
        assertEquals(Boolean.TRUE, new DependencyFactory(13).get());
        assertSame(EventReporter.Mode.Embedded, new DependencyFactory(16).get());
        // Kinds 7 and 12 both return the IO dispatcher itself.
        assertSame(Dispatchers.getIO(), new DependencyFactory(7).get());
        assertSame(Dispatchers.getIO(), new DependencyFactory(12).get());
        // The feature flag is off, so the delay is the disabled one.
        assertSame(DurationConstants.DISABLED_VALUE, new DependencyFactory(9).get());
        // The default config is one object, also under the challenge's shared factory (kind 28).
        assertSame(DefaultConfig.INSTANCE, new DependencyFactory(8).get());
        assertSame(DefaultConfig.INSTANCE, ChallengeDefaults.dependencyFactory.get());

        // Kind 20 builds a new scope on every get, and that scope's dispatcher is the object kind
        // 18 returns.
        DependencyFactory scopes = new DependencyFactory(20);
        CoroutineScope scope = (CoroutineScope) scopes.get();
        assertNotSame(scope, scopes.get());
        assertSame(new DependencyFactory(18).get(), scope.getCoroutineContext().get(kotlinx.coroutines.CoroutineDispatcher.Key));

        // Kind 23 makes a new FlagConfig on every get, with the flag enabled.
        DependencyFactory flags = new DependencyFactory(23);
        FlagConfig flag = (FlagConfig) flags.get();
        assertTrue(flag.enabled);
        assertNotSame(flag, flags.get());
        // A kind of -1 still yields a value: a new PaymentElementDefaults on each get.
        DependencyFactory outOfRange = new DependencyFactory(-1);
        assertTrue(outOfRange.get() instanceof PaymentElementDefaults);
        assertNotSame(outOfRange.get(), outOfRange.get());
    }
}
