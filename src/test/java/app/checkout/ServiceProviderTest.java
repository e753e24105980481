/*
 * Checks that ServiceProvider, given a kind number and a set of providers, builds a matching
 * object on each get() and wires the provided values into it. Three helpers support the checks:
 * stub makes an interface proxy, of wraps one value in a Provider, and built calls get() twice to
 * show that each call constructs a new instance of the expected class. poolFactory assembles a
 * kind-0 DependencyFactory from a SwitchingProvider and a ServiceFactory, and the tap-to-add cases
 * share it. The single test walks the kinds in numeric order, giving each case its own providers.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {

    /**
     * JDK dynamic proxy for the interface. equals compares against args[0] by reference and
     * hashCode is the identity hash, so assertSame and collections treat each proxy as a distinct
     * object. Every other call returns the interface's simple name.
     */
    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName()));
    }

    /**
     * Returns the same value on every get(), null included, so a built object's parts can be
     * checked against it with assertSame.
     */
    private static Provider<Object> of(Object value) {
        return () -> value;
    }

    /** get() twice: two distinct objects of one class; the first is returned. */
    private static Object built(ServiceProvider provider, Class<?> type) {
        Object first = provider.get();
        Object second = provider.get();
        assertTrue(type.isInstance(first));
        assertTrue(type.isInstance(second));
        // This is what proves the provider constructs a new object per call rather than caching
        // one.
        assertNotSame(first, second);
        return first;
    }

    /** A DependencyFactory of kind 0 as PaymentComponent wires it (its event handler from a SwitchingProvider of case 9). */
    private static DependencyFactory poolFactory() {
        // Each argument goes through InstanceFactory, so the SwitchingProvider receives the very
        // same object on every get().
        app.injection.SwitchingProvider screens = new app.injection.SwitchingProvider(
                InstanceFactory.create(stub(z8.SessionRepository.class)),
                InstanceFactory.create(stub(app.compose.lambdas.RouterState.class)),
                InstanceFactory.create(new SavedStateHandle()),
                InstanceFactory.create(stub(z8.ResultHandler.class)), 9);
        // A ServiceFactory of kind 8 supplies the store argument. Its first argument is passed as
        // constructed, with no factory around it.
        ServiceFactory store = new ServiceFactory(new l8.e(), InstanceFactory.create(new app.repository2.J1(stub(CheckoutStore.class))), 8);
        // The other providers hand out a fresh session-host or tracker proxy per call, a host
        // lambda that renders null, null, one fixed settings proxy, and the empty coroutine
        // context.
        return new DependencyFactory(() -> stub(app.payments.SessionHost.class), screens,
                () -> stub(payment.analytics.AnalyticsTracker.class), store, () -> (app.compose.ComposeHost) (m, l, f) -> null,
                () -> null, of(stub(CheckoutSettings.class)), () -> EmptyCoroutineContext.INSTANCE);
    }

    @Test
    public void eachTypeBuildsANewObjectFromItsProviders() {
        Application app = RuntimeEnvironment.getApplication();
        DependencyFactory pools = poolFactory();
        Object saved = new SavedStateHolder(new SavedStateHandle());
        app.compose.ComposeHost host = (m, l, f) -> null;

        // 0 and 1: the tap-to-add parts, a new pool factory each time; 0 is what TapToAddController reads.
        InlineContentLambda collecting = new InlineContentLambda(EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE,
                stub(state.PaymentSheetState.class), (s, c) -> null, stub(payment.analytics.AnalyticsTracker.class),
                stub(app.signup.LinkInlineSignupAvailability.class), true, () -> null);
        // Kind 0 takes, in order, the saved-state holder, the collecting factory, the host and the
        // pool factory.
        com.google.firebase.messaging.t part = (com.google.firebase.messaging.t) built(new ServiceProvider(
                of(saved), (SessionProvider) () -> collecting, (payments.ComposeHostProvider) () -> host, pools, 0),
                com.google.firebase.messaging.t.class);
        assertSame(saved, part.d_3);
        assertSame(collecting, part.e_3);
        assertSame(host, part.f);
        // This slot holds what the DependencyFactory produced, a PoolFactory, rather than the
        // DependencyFactory itself.
        assertTrue(part.g_2 instanceof app.core.PoolFactory);
        payments.ReporterProvider reporter = stub(payments.ReporterProvider.class);
        config.ConfigHolder configHolder = stub(config.ConfigHolder.class);
        // This constructor takes no kind number and builds the same class. getParts lists the
        // reporter, the config holder, a PoolFactory made from pools, and the host, in argument
        // order apart from pools.
        part = (com.google.firebase.messaging.t) built(new ServiceProvider((InstanceFactory) InstanceFactory.create(reporter),
                (service.ServiceSource) () -> configHolder, pools, (payments.ComposeHostProvider) () -> host),
                com.google.firebase.messaging.t.class);
        assertEquals(Arrays.asList(reporter, configHolder, part.f, host), part.getParts());
        assertTrue(part.f instanceof app.core.PoolFactory);

        // 2 and 3: components; 3 makes a fresh image cache each time.
        image.ImageLoader loader = new image.ImageLoader(app);
        repository.RepositoryType repositoryType = stub(repository.RepositoryType.class);
        errors.ErrorReporter errorReporter = stub(errors.ErrorReporter.class);
        // Dispatchers.IO is second in the parts list although no provider supplies it, so the
        // factory adds it itself. The four provider values fill the other slots in order.
        impl.ComponentImpl component = (impl.ComponentImpl) built(new ServiceProvider(of(loader),
                (repository.RepositoryProvider) () -> repositoryType, of(EmptyCoroutineContext.INSTANCE), of(errorReporter), 2),
                impl.ComponentImpl.class);
        assertEquals(Arrays.asList(loader, Dispatchers.getIO(), repositoryType, EmptyCoroutineContext.INSTANCE, errorReporter), component.parts);
        Function0<Unit> callback = () -> Unit.INSTANCE;
        // Kind 3. The asserts read only slot 2, the callback from the second provider, and slot 1,
        // a cache made during the build.
        ServiceProvider components = new ServiceProvider(of(errorReporter), of(callback), of(Collections.singleton("a")),
                (inject.DelegateProvider) () -> null, 3);
        component = (impl.ComponentImpl) built(components, impl.ComponentImpl.class);
        assertSame(callback, component.parts.get(2));
        assertTrue(component.parts.get(1) instanceof cache.ImageCache);
        // A second get() yields a different ImageCache, so the cache is created per build and not
        // shared.
        assertNotSame(component.parts.get(1), ((impl.ComponentImpl) components.get()).parts.get(1));

        // 4 and 5: the network service (its view-holder tag from DependencyProvider 11) and the Link client over it.
        networking.NetworkClientRef client = stub(networking.NetworkClientRef.class);
        cardreader.CardReaderRef reader = stub(cardreader.CardReaderRef.class);
        analytics.Analytics analytics = message -> { };
        // A DependencyProvider of case 11 fills the tag slot. The tag's first element is the same
        // reader passed to it.
        api.NetworkService network = (api.NetworkService) built(new ServiceProvider(of(client),
                new app.payments.DependencyProvider(of(reader), of(analytics), 11), of(reader), of(analytics), 4),
                api.NetworkService.class);
        assertSame(client, network.client);
        assertSame(reader, network.tag.first);
        assertSame(analytics, network.analytics);
        configsource.ConfigSource configSource = stub(configsource.ConfigSource.class);
        // Kind 5 takes the network service built just above as its first provider. The of(null)
        // second slot is not checked.
        linkapi.LinkApiClient link = (linkapi.LinkApiClient) built(new ServiceProvider(of(network), of(null),
                (configprovider.ConfigSourceProvider) () -> configSource, of(stub(network.AuthRef.class)), 5),
                linkapi.LinkApiClient.class);
        assertSame(network, link.networkService);
        assertSame(configSource, link.configSource);

        // 6: a session task; its error reporter is DependencyProvider's request router, its context the default one.
        session.SessionHandle handle = stub(session.SessionHandle.class);
        // The handle is passed through InstanceFactory, so the task holds that exact object. The
        // asserts check only the reporter's type, not how the engine was built.
        tasks.SessionTask task = (tasks.SessionTask) built(new ServiceProvider((injection.InjectionProvider) () -> null,
                InstanceFactory.create(handle),
                new app.payments.DependencyProvider(of(new M8.NetworkEngine(null, null)), of(stub(networking.NetworkCall.class)), 29),
                new source.SourceFactory(null), 6), tasks.SessionTask.class);
        assertSame(handle, task.sessionHandle);
        assertTrue(task.errorReporter instanceof errors.RequestRouter);
        assertSame(Dispatchers.getDefault(), task.context);

        // 7 and 8.
        usecase.CardSubmitUseCase useCase = new usecase.CardSubmitUseCase(null, null, null, 0);
        // Kind 7. The first two providers return null; the action and use-case providers reach the
        // holder by identity.
        di.ViewModelHolder holder = (di.ViewModelHolder) built(new ServiceProvider(of(null), of(null),
                (inject.ActionProvider) () -> callback, (payments.CardSubmitProvider) () -> useCase, 7), di.ViewModelHolder.class);
        assertSame(callback, holder.callback);
        assertSame(useCase, holder.useCase);
        sheet.PaymentSheetState sheetState = new sheet.PaymentSheetState(null);
        // Kind 8 builds the same class as kind 0, and getParts lists the four provider values in
        // argument order, nulls included.
        part = (com.google.firebase.messaging.t) built(new ServiceProvider(of(null), of(sheetState), of(null),
                (payments.ComposeHostProvider) () -> host, 8), com.google.firebase.messaging.t.class);
        assertEquals(Arrays.asList(null, sheetState, null, host), part.getParts());

        // 9: the account service, its repository from ServiceFactory 5.
        ServiceFactory accounts = new ServiceFactory(new Cb.a_2(InstanceFactory.create(new Dc.e())), InstanceFactory.create(new a9.t()), 5);
        account.AccountService service = (account.AccountService) built(new ServiceProvider(of(app), accounts, of(null),
                of(stub(config.PaymentConfig.class)), 9), account.AccountService.class);
        assertSame(app, service.application);
        assertTrue(service.repository instanceof e9.Z_2);

        // 10 and 11: values read from instance factories.
        Map<String, String> map = Collections.singletonMap("k", "v");
        // Kind 10. Boolean.TRUE read through InstanceFactory becomes the enabled flag, while the
        // map and the context are kept by identity.
        sync.SyncService sync = (sync.SyncService) built(new ServiceProvider(of(null), (provider.MapProvider) () -> map,
                InstanceFactory.create(Boolean.TRUE), InstanceFactory.create(app), 10), sync.SyncService.class);
        assertSame(map, sync.map);
        assertTrue(sync.enabled);
        assertSame(app, sync.context);
        Set<String> set = Collections.singleton("b");
        // Kind 11 mirrors kind 10: Boolean.FALSE gives a disabled coordinator, and the callback
        // and set are kept by identity.
        challenge.ChallengeCoordinator coordinator = (challenge.ChallengeCoordinator) built(new ServiceProvider(of(null),
                InstanceFactory.create(Boolean.FALSE), InstanceFactory.create(callback), InstanceFactory.create(set), 11),
                challenge.ChallengeCoordinator.class);
        assertFalse(coordinator.enabled);
        assertSame(callback, coordinator.callback);
        assertSame(set, coordinator.set);

        // 12: a sheet component with its own state holder and the IO context.
        ServiceProvider sheets = new ServiceProvider(of(null), new source.SourceFactory(null), of(null),
                of(stub(component.FlowStore.class)), 12);
        // Comparing with a second get() shows each sheet component gets its own state holder.
        component.SheetComponent sheet = (component.SheetComponent) built(sheets, component.SheetComponent.class);
        assertSame(Dispatchers.getIO(), sheet.ioContext);
        assertNotSame(sheet.stateHolder, ((component.SheetComponent) sheets.get()).stateHolder);
    }
}
