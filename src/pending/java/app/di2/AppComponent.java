/*
 * Builds a dependency graph entirely in the constructor from runtime inputs: config modules, sheet
 * state, strings, flag, count, metadata, key, application and saved-state handle. Each input is
 * first wrapped as a resolver, then composed into factories that take other providers as
 * arguments. Every binding must therefore be created after everything it consumes, and reordering
 * statements can pass a null field. Twelve providers are gathered into a ProviderSet that drives
 * the launcher chain near the end.
 */
package app.di2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.di.ServiceRegistry;

import choices.ChoiceFactory;

import config.ConfigFactory;
import config.ConfigModule;
import config.ConfigTripleFactory;

import confirmation.ConfirmController;
import confirmation.LazyProvider;
import confirmation.SheetFactory;

import core.LauncherFactory;
import core.PairFactory;
import core.SessionFactory;
import core.TripleFactory;

import data.ComposedFactory;
import data.DataFactory;
import data.LinkFactory;
import data.SingleFactory;

import defaults.DependencyFactory;

import elements.ElementBinding;

import inject.CachedProviders;
import inject.ContextResolver;
import inject.Provider2;
import inject.ProviderRef;
import inject.ProviderSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.Metadata;

import metrics.AnalyticsHub;

import modules.CardSubmitUseCase;

import network.NetworkConfig;
import network.ResourceSource;

import platform.PlatformFactory;

import presentation.SchedulerProvider;

import repository.RepositoryFactory;
import repository.RepositoryOptions;

import settings.DefaultBindings;

import sheet.PaymentSheetState;

import sources.ContextSourceFactory;
import sources.SourceFactory;
import sources.SourcesModule;

import state.ActionBinding;
import state.ConfigBinding;
import state.ContextStateFactory;
import state.FormBinding;
import state.FormFactory;
import state.ModuleValueFactory;
import state.ProcessingBinding;
import state.StateFactory;
import state.StateModule;
import state.SubmitBinding;
import state.ViewStateFactory;

import support.SupportFactory;

import app.injection.SwitchingProvider;

import wrappers.LazyWrapper;

public final class AppComponent {
    /**
     * Self-reference read by ProviderFactory.get. As a field initializer it is set before the
     * constructor body passes this to ProviderFactory.
     */
    public final AppComponent component = this;
    /**
     * Field initializers run before the constructor body, so baseProvider is ready for the
     * session, confirm, host and launcher bindings below.
     */
    public final ProviderRef baseProvider = CachedProviders.cache(Bindings.baseFactory);
    /**
     * Every field typed ProviderRef is assigned from CachedProviders.cache. The other fields hold
     * the factory or resolver object itself.
     */
    public final ContextResolver handleProvider;
    public final ProviderRef handleStateProvider;
    public final ContextResolver sheetStateProvider;
    public final ProviderRef stateHolderProvider;
    public final ContextResolver textProvider;
    public final ContextResolver flagProvider;
    public final ProviderRef serviceProvider;
    public final ContextResolver applicationProvider;
    public final SingleFactory contextProvider;
    public final ConfigFactory configProvider;
    public final LinkFactory networkProvider;
    public final PairFactory networkClientProvider;
    public final StateFactory sheetViewProvider;
    public final ContextResolver metadataProvider;
    public final ProviderRef sharedProvider;
    public final ConfigTripleFactory requestProvider;
    public final SourceFactory sourceProvider;
    public final SourceFactory sourceClientProvider;
    public final ConfigTripleFactory repositoryProvider;
    public final ContextResolver keyProvider;
    public final SheetFactory contextSheetProvider;
    public final ProviderRef serviceRegistryProvider;
    public final ProviderRef sessionProvider;
    public final ProviderRef confirmControllerProvider;
    public final ProviderRef hostProvider;
    public final PairFactory clientRepositoryProvider;
    public final SourceFactory sourceStoreProvider;
    public final PairFactory sourcePairProvider;
    public final AnalyticsHub analyticsHubProvider;
    public final ContextResolver formBindingProvider;
    public final DataFactory dataProvider;
    public final ContextResolver submitBindingProvider;
    public final ContextResolver processingBindingProvider;
    public final ContextResolver actionBindingProvider;
    public final ViewStateFactory viewStateProvider;
    public final ContextResolver elementBindingProvider;
    public final StateFactory stateFactoryProvider;
    public final ProviderRef platformProvider;
    public final ProviderFactory moduleFactoryProvider;
    public final ConfigTripleFactory serviceConfigProvider;
    public final DependencyFactory defaultDependencyProvider;
    public final ComposedFactory composedProvider;
    public final PlatformFactory applicationPlatformProvider;
    public final DataFactory combinedDataProvider;
    public final ComposedFactory composedSourceProvider;
    public final DependencyFactory emptyDependencyProvider;
    public final TripleFactory primaryKeyProvider;
    public final TripleFactory secondaryKeyProvider;
    public final SchedulerProvider schedulerProvider;
    public final ProviderRef switchingProvider;
    public final ProviderRef handleSheetProvider;
    public final ConfigTripleFactory switchingConfigProvider;
    public final ConfigFactory keyConfigProvider;
    public final ProviderRef launcherProvider;
    public final ProviderRef launcherPairProvider;
    public final TripleFactory baseTripleProvider;
    public final ProviderRef networkPairProvider;
    public final ProviderRef hostFactoryProvider;
    public final ProviderRef sessionFactoryProvider;

    public AppComponent(NetworkConfig networkConfig, ConfigModule configModule, SourcesModule sourcesModule, ResourceSource resourceSource, StateModule stateModule, PaymentSheetState sheetState, String text, Boolean flag, Integer count, Metadata metadata, String key, Application application, SavedStateHandle handle) {
        // The handle is wrapped first because the handle state and state holder built next both
        // consume it.
        handleProvider = ContextResolver.of(handle);
        handleStateProvider = CachedProviders.cache(new SingleFactory(handleProvider, 9));
        sheetStateProvider = ContextResolver.of(sheetState);
        SingleFactory sheetStateFactory = new SingleFactory(sheetStateProvider, 11);
        stateHolderProvider = CachedProviders.cache(new TripleFactory(handleProvider, handleStateProvider, sheetStateFactory, 7));
        textProvider = ContextResolver.of(text);
        flagProvider = ContextResolver.of(flag);
        // Kind 0 makes get() return a new ServiceFactory over this component. owner.component is
        // read only inside get(), and it is already assigned here.
        ProviderFactory serviceFactory = new ProviderFactory(this, 0);
        serviceProvider = CachedProviders.cache(new SheetFactory(serviceFactory, 29));
        applicationProvider = ContextResolver.of(application);
        contextProvider = new SingleFactory(applicationProvider, 12);
        configProvider = new ConfigFactory(configModule, 0);
        // DefaultBindings supplies static bindings that are reused by many factories below, not
        // copied.
        DependencyFactory networkBinding = DefaultBindings.networkBinding;
        networkProvider = new LinkFactory(networkConfig, networkBinding, 1);
        DependencyFactory mainBinding = DefaultBindings.mainBinding;
        networkClientProvider = new PairFactory(networkProvider, mainBinding, 4);
        DependencyFactory reportingBinding = DefaultBindings.reportingBinding;
        // The context switching provider combines context, reporting, config and network client,
        // and feeds only sheetViewProvider.
        SwitchingProvider contextSwitching = new SwitchingProvider(contextProvider, reportingBinding, configProvider, networkClientProvider, 5);
        sheetViewProvider = new StateFactory(serviceProvider, handleStateProvider, contextSwitching, handleProvider, textProvider);
        metadataProvider = ContextResolver.of(metadata);
        sharedProvider = CachedProviders.cache(Bindings.sharedFactory);
        requestProvider = new ConfigTripleFactory(contextProvider, mainBinding, networkProvider, 23);
        sourceProvider = new SourceFactory(sourcesModule, contextProvider, 0);
        sourceClientProvider = new SourceFactory(sourcesModule, sourceProvider, 1);
        repositoryProvider = new ConfigTripleFactory(contextProvider, sourceClientProvider, reportingBinding, 0);
        keyProvider = ContextResolver.of(key);
        SingleFactory keyFactory = new SingleFactory(keyProvider, 8);
        contextSheetProvider = new SheetFactory(contextProvider, 15);
        DependencyFactory loggingBinding = DefaultBindings.loggingBinding;
        DependencyFactory contextBinding = DefaultBindings.contextBinding;
        // The registry takes ten providers, so all of them, including keyFactory and
        // contextSheetProvider, must already be assigned at this point.
        serviceRegistryProvider = CachedProviders.cache(new ServiceRegistry(contextProvider, loggingBinding, networkClientProvider, requestProvider, repositoryProvider, contextBinding, keyFactory, mainBinding, contextSheetProvider, sheetStateProvider));
        // The session binding depends on the registry and on sharedProvider and baseProvider from
        // the field initializers.
        sessionProvider = CachedProviders.cache(new SessionFactory(sheetStateProvider, handleStateProvider, metadataProvider, sharedProvider, serviceRegistryProvider, baseProvider, 6));
        // A separate session factory that is not cached. It goes only into the confirm controller
        // on the next line.
        SessionFactory sessionFactory = new SessionFactory(contextProvider, reportingBinding, keyProvider, serviceRegistryProvider, handleProvider, loggingBinding, 0);
        confirmControllerProvider = CachedProviders.cache(new ConfirmController(baseProvider, metadataProvider, sessionFactory, handleStateProvider, stateHolderProvider, sheetStateProvider));
        // Takes nine providers spanning sheet state, text, flag, view state, session, confirm
        // controller and registry. It is then wrapped in ConfigFactory and cached as hostProvider.
        HostFactory hostFactory = new HostFactory(sheetStateProvider, textProvider, flagProvider, handleStateProvider, sheetViewProvider, baseProvider, sessionProvider, confirmControllerProvider, serviceRegistryProvider, 0);
        hostProvider = CachedProviders.cache(new ConfigFactory(hostFactory, 7));
        // Three key-derived values from the state module, differing only by their last argument,
        // feed the analytics hub.
        ModuleValueFactory firstKeyValue = new ModuleValueFactory(stateModule, keyProvider, 0);
        ModuleValueFactory secondKeyValue = new ModuleValueFactory(stateModule, keyProvider, 1);
        ModuleValueFactory thirdKeyValue = new ModuleValueFactory(stateModule, keyProvider, 2);
        clientRepositoryProvider = new PairFactory(networkClientProvider, repositoryProvider, 29);
        sourceStoreProvider = new SourceFactory(sourcesModule, sourceProvider, 2);
        sourcePairProvider = new PairFactory(sourceClientProvider, sourceStoreProvider, 3);
        analyticsHubProvider = new AnalyticsHub(firstKeyValue, secondKeyValue, thirdKeyValue, clientRepositoryProvider, sourcePairProvider, 1);
        // Each wrap call here and below yields a ContextResolver. Five of them plus the analytics
        // hub make up viewStateProvider.
        formBindingProvider = FormBinding.wrap(new FormFactory(sourcePairProvider));
        // dataProvider takes eight providers and is reused by the submit, processing, action and
        // config bindings, the data-repository pair, and the second host factory.
        dataProvider = new DataFactory(contextProvider, sourceClientProvider, configProvider, mainBinding, reportingBinding, repositoryProvider, networkClientProvider, networkProvider);
        // A local cached binding that only the card submit use case receives.
        ProviderRef cachedBinding = CachedProviders.cache(DefaultBindings.cachedBinding);
        submitBindingProvider = SubmitBinding.wrap(new CardSubmitUseCase(dataProvider, sourcePairProvider, cachedBinding, 17));
        processingBindingProvider = ProcessingBinding.wrap(new ContextStateFactory(contextProvider, dataProvider, sourcePairProvider, contextSheetProvider));
        actionBindingProvider = ActionBinding.wrap(new SupportFactory(clientRepositoryProvider, dataProvider, sourcePairProvider, 17));
        // resourceSource is used only here, to build the resource factory behind configBinding.
        TripleFactory resourceFactory = new TripleFactory(resourceSource, networkProvider, mainBinding, 3);
        ConfigTripleFactory resourceSourceFactory = new ConfigTripleFactory(resourceFactory, sourceClientProvider, sourceStoreProvider, 1);
        ContextResolver configBinding = ConfigBinding.wrap(new ContextStateFactory(contextProvider, dataProvider, resourceSourceFactory, sourcePairProvider));
        viewStateProvider = new ViewStateFactory(analyticsHubProvider, formBindingProvider, submitBindingProvider, processingBindingProvider, actionBindingProvider, configBinding, 0);
        elementBindingProvider = ElementBinding.wrap(new ChoiceFactory(networkBinding, reportingBinding));
        // Only count goes through ofNullable. Every other constructor input uses of.
        ContextResolver countProvider = ContextResolver.ofNullable(count);
        stateFactoryProvider = new StateFactory(stateModule, viewStateProvider, elementBindingProvider, countProvider, sourceProvider, 0);
        platformProvider = CachedProviders.cache(new PlatformFactory(contextProvider, 1));
        // Kind 1 makes get() return a new ModuleFactory. This provider feeds serviceConfigProvider
        // and switchingProvider.
        moduleFactoryProvider = new ProviderFactory(this, 1);
        serviceConfigProvider = new ConfigTripleFactory(platformProvider, serviceProvider, moduleFactoryProvider, 8);
        defaultDependencyProvider = new DependencyFactory(2);
        ProviderRef contextSheet = CachedProviders.cache(new SheetFactory(contextProvider, 27));
        // Built with its no-argument constructor and used only by composedProvider.
        RepositoryOptions repositoryOptions = new RepositoryOptions();
        composedProvider = new ComposedFactory(contextSheet, repositoryOptions, mainBinding, clientRepositoryProvider, 2);
        applicationPlatformProvider = new PlatformFactory(applicationProvider, 25);
        ConfigTripleFactory clientContextFactory = new ConfigTripleFactory(networkClientProvider, repositoryProvider, contextBinding, 22);
        ContextSourceFactory applicationSourceFactory = new ContextSourceFactory(applicationProvider, 7);
        // One LazyProvider instance is passed to both combinedDataProvider and
        // composedSourceProvider, so they share the same object.
        LazyProvider lazyProvider = new LazyProvider();
        combinedDataProvider = new DataFactory(clientRepositoryProvider, applicationPlatformProvider, mainBinding, clientContextFactory, sourceClientProvider, reportingBinding, applicationSourceFactory, lazyProvider);
        composedSourceProvider = new ComposedFactory(clientRepositoryProvider, sourceClientProvider, reportingBinding, lazyProvider, 3);
        emptyDependencyProvider = new DependencyFactory(0);
        SheetFactory keySheetFactory = new SheetFactory(keyProvider, 8);
        // The primary and secondary key providers differ only in the key sheet variant and the
        // last argument. Both also take the key and the client repository.
        primaryKeyProvider = new TripleFactory((ProviderRef) keyProvider, (Provider2) keySheetFactory, (ProviderRef) clientRepositoryProvider, 5);
        SheetFactory keyMetadataFactory = new SheetFactory(keyProvider, 7);
        secondaryKeyProvider = new TripleFactory((ProviderRef) keyProvider, (Provider2) keyMetadataFactory, (ProviderRef) clientRepositoryProvider, 4);
        ConfigTripleFactory networkRepositoryFactory = new ConfigTripleFactory(contextProvider, networkProvider, clientRepositoryProvider, 9);
        ContextStateFactory repositoryStateFactory = new ContextStateFactory(contextProvider, networkRepositoryFactory, repositoryProvider, networkClientProvider);
        // The repository state factory reaches the scheduler only through LazyWrapper and then a
        // ContextResolver, not directly.
        ContextResolver lazyRepositoryState = ContextResolver.of(new LazyWrapper(repositoryStateFactory));
        schedulerProvider = new SchedulerProvider(lazyRepositoryState, contextSheetProvider, 0);
        PairFactory keyConfigFactory = new PairFactory(keyProvider, configProvider, 12);
        PairFactory dataRepositoryFactory = new PairFactory(dataProvider, clientRepositoryProvider, 13);
        LinkFactory keyDataLink = new LinkFactory(keyConfigFactory, dataRepositoryFactory, 4);
        // Cached and reused by switchingConfigProvider. It joins the module factory, the key, the
        // key-data link and the platform.
        switchingProvider = CachedProviders.cache(new SwitchingProvider(moduleFactoryProvider, keyProvider, keyDataLink, platformProvider, 2));
        handleSheetProvider = CachedProviders.cache(new SheetFactory(handleProvider, 28));
        switchingConfigProvider = new ConfigTripleFactory(switchingProvider, platformProvider, handleSheetProvider, 7);
        SheetFactory keyListFactory = new SheetFactory(keyProvider, 14);
        keyConfigProvider = new ConfigFactory(keyListFactory, 6);
        int sizeHint = ProviderSet.sizeHint;
        // Set of the twelve contributions, with no collection contributions.
        List list = new ArrayList<>(12);
        // Collections.EMPTY_LIST is immutable, so adding to list1 would throw
        // UnsupportedOperationException.
        List list1 = Collections.EMPTY_LIST;
        // The order of the adds fixes the element order handed to ProviderSet. The list's initial
        // capacity matches these twelve entries.
        list.add(stateFactoryProvider);
        list.add(serviceConfigProvider);
        list.add(defaultDependencyProvider);
        list.add(composedProvider);
        list.add(combinedDataProvider);
        list.add(composedSourceProvider);
        list.add(emptyDependencyProvider);
        list.add(primaryKeyProvider);
        list.add(secondaryKeyProvider);
        list.add(schedulerProvider);
        list.add(switchingConfigProvider);
        list.add(keyConfigProvider);
        ProviderSet providerSet = new ProviderSet(list, list1);
        ConfigFactory providerSetFactory = new ConfigFactory(providerSet, 3);
        RepositoryFactory repositoryFactory = new RepositoryFactory(contextProvider, mainBinding, 0);
        SheetFactory repositorySheetFactory = new SheetFactory(repositoryFactory, 0);
        // A second ConfirmController, separate from confirmControllerProvider, built over the
        // provider set. It feeds only the launcher.
        ConfirmController setController = new ConfirmController(providerSetFactory, handleProvider, clientRepositoryProvider, mainBinding, networkProvider, repositorySheetFactory);
        launcherProvider = CachedProviders.cache(new LauncherFactory(setController, baseProvider, 2));
        // Pairs the cached launcher with the cached confirm controller from earlier.
        launcherPairProvider = CachedProviders.cache(new PairFactory(launcherProvider, confirmControllerProvider, 10));
        ContextSourceFactory sheetStateSourceFactory = new ContextSourceFactory(sheetStateProvider, 13);
        DependencyFactory valueFactory = Bindings.valueFactory;
        // Uses Bindings.valueFactory and feeds only baseTripleProvider.
        SwitchingProvider sheetSwitching = new SwitchingProvider(sheetStateSourceFactory, serviceProvider, handleProvider, valueFactory, 9);
        baseTripleProvider = new TripleFactory(baseProvider, (ProviderRef) sheetStateProvider, (Provider2) sheetSwitching, 10);
        networkPairProvider = CachedProviders.cache(new PairFactory(networkProvider, mainBinding, 27));
        // networkConfig is wrapped again here, besides its use in networkProvider, for the
        // application-level host factory.
        ProviderRef networkConfigProvider = CachedProviders.cache(new ConfigFactory(networkConfig, 1));
        // A second HostFactory over application-level providers, distinct from the one behind
        // hostProvider.
        hostFactoryProvider = CachedProviders.cache(new HostFactory(applicationProvider, configProvider, sourceClientProvider, sourceStoreProvider, dataProvider, networkPairProvider, mainBinding, networkConfigProvider, clientRepositoryProvider, 1));
        // Last binding built. Nothing in the constructor reads it after assignment.
        sessionFactoryProvider = CachedProviders.cache(new SessionFactory(networkClientProvider, repositoryProvider, clientRepositoryProvider, mainBinding, networkProvider, contextBinding, 10));
    }
}
