/*
 * Builds the app-wide object graph in one constructor: the inputs are wrapped as ContextResolver
 * or handed to provider classes, and each later provider receives earlier ones as constructor
 * arguments, so statement order follows their dependencies. Some results are stored through
 * ProviderFactory.cached and others as the raw provider, and the field types show which. Two
 * ComponentProvider instances give factories built on demand a route back to this component
 * through the self field.
 */
package app.wiring;

import inject.ProviderRef;
import inject.ProviderFactory;
import inject.ContextResolver;

import binding.ProviderBinder;
import app.payments.DependencyProvider;

import app.checkout.ServiceFactory;
import app.checkout.ScopeProvider;
import app.checkout.DependencyFactory;

import compose.LazyFactory;

import app.injection.SwitchingProvider;

import app.di.CancellationHandler;

import app.repository2.ProcessingLayout;

import app.confirm.ChallengeDataSource;

import app.paymentsheet.coroutines.ScopeHolder;
import app.paymentsheet.coroutines.CombinedProvider;
import app.paymentsheet.coroutines.KindProvider;

import locale.LocaleFactory;
import locale.LocaleProvider;
import locale.ResourceSource;
import locale.SourceFactory;

import registry.ModuleRegistry;
import registry.RegistryProvider;
import registry.RegistryFactory;

import app.di2.DiProvider;

import supply.ProviderSupplier;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

public final class AppComponent {
    public final ContextResolver applicationContext;
    public final ScopeProvider appContextHolder;
    public final RegistryProvider cacheProvider;
    public final KindProvider timeProvider;
    public final ContextResolver dispatchers;
    public final ServiceFactory loggerProvider;
    public final RegistryProvider storeProvider;
    public final ScopeProvider tokenHolder;
    public final CombinedProvider sessionProvider;
    public final SourceFactory clockProvider;
    public final ScopeProvider networkHolder;
    public final ComponentProvider sharedProvider;
    public final ProviderRef dispatcherProvider;
    public final DependencyProvider prefsProvider;
    public final DependencyProvider configProvider;
    public final DependencyFactory analyticsProvider;
    public final ServiceFactory repositoryProvider;
    public final CombinedProvider authProvider;
    public final ProviderRef cookieProvider;
    public final ProviderRef resourceProvider;
    public final ProviderRef presenterProvider;
    public final ProviderRef uiProvider;
    public final ProviderRef navigatorProvider;
    public final ProviderRef mapperProvider;
    public final ProviderRef sessionStoreProvider;
    public final RegistryProvider cacheProvider2;
    public final ProviderRef pinProvider;
    public final ProviderRef workerProvider;
    public final ProviderSupplier handleProvider;
    /**
     * The field initializer runs before the constructor body, so ComponentProvider instances
     * created inside the constructor can already read component.self.
     */
    public final AppComponent self = this;
    public final ProviderRef savedStateProvider;

    /**
     * Blank final fields read by simple name must be definitely assigned first, so javac rejects
     * any reordering that uses a provider before it is built.
     */
    public AppComponent(ModuleRegistry moduleRegistry, LocaleFactory localeFactory, ScopeHolder scopeHolder, ChallengeDataSource challengeDataSource, LocaleProvider localeProvider, ResourceSource resourceSource, Application application, SavedStateHandle savedStateHandle, ProcessingLayout processingLayout) {
        ContextResolver handleResolver = ContextResolver.of(savedStateHandle);
        savedStateProvider = ProviderFactory.cached(new RegistryFactory(handleResolver, 11));
        dispatcherProvider = ProviderFactory.cached(ProviderKeys.CODE_6);
        applicationContext = ContextResolver.of(application);
        // One ChallengeDataSource feeds three ScopeProviders with codes 26, 25 and 27;
        // appContextHolder takes the application resolver, networkHolder and tokenHolder the
        // ProcessingLayout one.
        appContextHolder = new ScopeProvider(challengeDataSource, applicationContext, 26);
        // Root of a chain: storeProvider and cacheProvider2 are RegistryProviders over the same
        // ModuleRegistry built on cacheProvider, with codes 1 and 2.
        cacheProvider = new RegistryProvider(moduleRegistry, appContextHolder, 0);
        // Kind 0, so each get returns a new ModuleFactory for this component; it feeds
        // uiProvider's SwitchingProvider.
        sharedProvider = new ComponentProvider(this, 0);
        dispatchers = ContextResolver.of(processingLayout);
        networkHolder = new ScopeProvider(challengeDataSource, dispatchers, 25);
        timeProvider = new KindProvider(scopeHolder, 0);
        DependencyProvider uiStateProvider = new DependencyProvider(networkHolder, timeProvider, 12);
        storeProvider = new RegistryProvider(moduleRegistry, cacheProvider, 1);
        clockProvider = new SourceFactory(localeProvider, 1);
        tokenHolder = new ScopeProvider(challengeDataSource, dispatchers, 27);
        // scope and scope2 are plain aliases of appContextHolder, not new providers.
        ScopeProvider scope = appContextHolder;
        sessionProvider = new CombinedProvider(scope, storeProvider, tokenHolder, 0);
        loggerProvider = new ServiceFactory(resourceSource, dispatcherProvider, 1);
        prefsProvider = new DependencyProvider(loggerProvider, clockProvider, 4);
        // Takes eight providers, so all of them must already be assigned when this statement runs.
        analyticsProvider = new DependencyFactory(scope, storeProvider, timeProvider, clockProvider, tokenHolder, sessionProvider, prefsProvider, loggerProvider);
        configProvider = new DependencyProvider(prefsProvider, sessionProvider, 29);
        DependencyProvider serviceProvider = new DependencyProvider(analyticsProvider, configProvider, 13);
        // Joins two DependencyProviders: uiStateProvider over networkHolder and timeProvider with
        // code 12, and serviceProvider over analyticsProvider and configProvider with code 13.
        repositoryProvider = new ServiceFactory(uiStateProvider, serviceProvider, 4);
        ProviderRef supplier = ProviderFactory.cached(new ProviderSupplier(scope, 1));
        uiProvider = ProviderFactory.cached(new SwitchingProvider(sharedProvider, networkHolder, repositoryProvider, supplier, 2));
        cookieProvider = ProviderFactory.cached(new KindProvider(challengeDataSource, 16));
        authProvider = new CombinedProvider(appContextHolder, clockProvider, loggerProvider, 23);
        resourceProvider = ProviderFactory.cached(ProviderKeys.CODE_5);
        RegistryFactory networkFactory = new RegistryFactory(networkHolder, 10);
        ScopeProvider scope2 = appContextHolder;
        LazyFactory lazy = new LazyFactory(scope2, 15);
        RegistryFactory moduleFactory = new RegistryFactory(challengeDataSource, dispatchers, 9);
        // The CancellationHandler takes ten inputs, three of them locals built just above that no
        // field keeps.
        presenterProvider = ProviderFactory.cached(new CancellationHandler(scope2, cookieProvider, prefsProvider, authProvider, sessionProvider, resourceProvider, networkFactory, clockProvider, lazy, moduleFactory));
        navigatorProvider = ProviderFactory.cached(new ProviderBinder(analyticsProvider, cacheProvider, loggerProvider, configProvider, clockProvider, tokenHolder, 3));
        // Kind 1, so each get returns a new ServiceModuleFactory for this component; it reaches
        // mapperProvider through a LazyFactory with code 29 and a RegistryFactory with code 3.
        ComponentProvider componentProvider = new ComponentProvider(this, 1);
        ProviderRef lazyRef = ProviderFactory.cached(new LazyFactory(componentProvider, 29));
        mapperProvider = ProviderFactory.cached(new RegistryFactory(lazyRef, 3));
        sessionStoreProvider = ProviderFactory.cached(new ProviderBinder(prefsProvider, sessionProvider, configProvider, clockProvider, loggerProvider, resourceProvider, 10));
        // Within this constructor, only workerProvider's DiProvider uses cacheProvider2.
        cacheProvider2 = new RegistryProvider(moduleRegistry, cacheProvider, 2);
        pinProvider = ProviderFactory.cached(new DependencyProvider(loggerProvider, clockProvider, 27));
        ProviderRef ioProvider = ProviderFactory.cached(new KindProvider(resourceSource, 1));
        // Gathers ten inputs, among them the ioProvider built just before it.
        workerProvider = ProviderFactory.cached(new DiProvider(applicationContext, timeProvider, storeProvider, cacheProvider2, analyticsProvider, pinProvider, clockProvider, ioProvider, configProvider, 1));
        // Depends only on applicationContext, so its place at the end is not forced by
        // dependencies.
        handleProvider = new ProviderSupplier(applicationContext, 25);
    }
}
