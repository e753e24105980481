/*
 * Checks that PaymentDependencyProvider.of wraps a ProviderPair in a new PaymentDependencyProvider
 * held by an InstanceFactory. The factory returns that same bound object on every get, and the
 * object keeps the pair as its dependency. A second of call on the same pair binds a different
 * object.
 */
package app.paymentlauncher;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.di3.ProviderPair;
import dagger.internal.InstanceFactory;

import org.junit.Test;

public class PaymentDependencyProviderTest {

    @Test
    public void ofBindsANewProviderOverThePairOnEachCall() {
        ProviderPair pair = new ProviderPair(() -> "dispatcher", () -> "scheduler");
        InstanceFactory first = PaymentDependencyProvider.of(pair);
        PaymentDependencyProvider bound = (PaymentDependencyProvider) first.get();
        assertSame(bound, first.get());
        assertSame(pair, bound.dependency);
        assertSame("scheduler", bound.dependency.second.get());
        assertNotSame(bound, PaymentDependencyProvider.of(pair).get());
    }
}
