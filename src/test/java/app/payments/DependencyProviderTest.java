/*
 * Exercises DependencyProvider, which takes two providers and an integer kind and on each get
 * builds an object from both for that kind. Kind 4 gives a ChallengeRepository holding the logger
 * and the dispatcher. Kind 27 gives an ApiRequestFactory whose version is read from
 * StripeApiEndpoints when get is called. Kind 8 gives a GooglePayClient built from a config and a
 * client factory. Providers of the wrong types fail on get.
 */
package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.payments.flow.GooglePayConfig;
import app.payments.flow.GooglePayEnvironment;
import app.payments.flow.PaymentsClientFactory;

import dagger.internal.InstanceFactory;

import endpoints.StripeApiEndpoints;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import networking.ChallengeRepository;
import networking.NetworkRequestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import requests.ApiRequestFactory;

import wallet.GooglePayClient;

@RunWith(RobolectricTestRunner.class)
public class DependencyProviderTest {

    @Test
    public void kindsBuildAFreshObjectFromBothProviders() {
        analytics.Analytics logger = message -> { };
        CoroutineContext io = Dispatchers.getIO();
        DependencyProvider challenge = new DependencyProvider(InstanceFactory.create(logger), InstanceFactory.create(io), 4);
        ChallengeRepository repository = (ChallengeRepository) challenge.get();
        assertSame(logger, repository.client);
        assertSame(io, repository.dispatcher);
        // A second get builds another repository rather than returning the first one again.
        assertNotSame(repository, challenge.get());

        // Kind 27 reads the endpoint version at each call and hands the runner the context first.
        DependencyProvider requests = new DependencyProvider(InstanceFactory.create(logger), InstanceFactory.create(io), 27);
        StripeApiEndpoints.setVersion("2020-03-02");
        ApiRequestFactory factory = (ApiRequestFactory) requests.get();
        assertEquals("2020-03-02", factory.version);
        assertSame(io, ((NetworkRequestRunner) factory.client).dispatcher);
        // Resets the global version so later tests start from null. The null read that follows
        // also shows the version is read at each get, not when the provider was built.
        StripeApiEndpoints.setVersion(null);
        assertEquals(null, ((ApiRequestFactory) requests.get()).version);

        // Kind 8: the wallet options carry the environment's number; the context comes from the factory.
        Context context = RuntimeEnvironment.getApplication();
        DependencyProvider wallet = new DependencyProvider(
                InstanceFactory.create(new GooglePayConfig(GooglePayEnvironment.TEST)),
                InstanceFactory.create(new PaymentsClientFactory(context)), 8);
        GooglePayClient client = (GooglePayClient) wallet.get();
        assertEquals(3, client.options.environment);
        assertSame(context, client.context);

        // A provider of the wrong type fails the cast.
        DependencyProvider wrong = new DependencyProvider(InstanceFactory.create(io), InstanceFactory.create(logger), 4);
        // The provider is built with mismatched providers without error; the cast happens inside
        // get, so only the call to get throws.
        assertThrows(ClassCastException.class, wrong::get);
    }
}
