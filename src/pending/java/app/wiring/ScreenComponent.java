/*
 * Builds a screen-level object graph from twelve inputs in the same style as AppComponent: each
 * statement creates a provider from earlier ones, and several chains repeat AppComponent's shapes
 * under different field names. One cycle runs through registryHolder, an empty DelegateFactory
 * created early, handed to the CancellationHandler behind resolverProvider, and given its target
 * only at the end, once the RepoFactory that needs resolverProvider, syncHolder and others can be
 * built. Ten providers are also collected in a fixed order into a ProviderList that feeds
 * ResultMessageRecompose. Two SavedStateProvider instances give factories a route back to this
 * component through self.
 */
package app.wiring;

import app.payments.DependencyProvider;
import binding.KeyedFactory;
import binding.ProviderBinder;
import binding.ProviderCombiner;
import binding.ProviderMerger;

import app.checkout.ServiceFactory;
import app.checkout.ServiceProvider;
import app.checkout.DependencyFactory;

import compose.LazyFactory;
import compose.ResultMessageRecompose;
import compose.StateFlowSource;

import app.injection.SwitchingProvider;
import app.injection.InjectionProvider;

import app.paymentsheet.coroutines.CombinedProvider;
import app.paymentsheet.coroutines.KindProvider;
import app.paymentsheet.coroutines.ScopeHolder;

import model.ModelHolder;

import card.CardSubmitUseCase;

import app.ui.lambda.ActionHandler;
import app.ui.lambda.PaymentHandler;
import app.ui.lambda.TerminalWrapper;
import app.ui.lambda.SnapshotHolder;
import app.ui.lambda.ProcessingState;
import app.ui.lambda.FocusRequestEffect;
import app.ui.lambda.DropdownSelectCallback;
import app.ui.lambda.ClickHandler;
import app.ui.lambda.ComposeHolder;
import app.ui.lambda.EffectProvider;
import app.ui.lambda.InlineContentLambda;

import app.di.CancellationHandler;

import app.paymentlauncher.ActivityLauncherHolder;

import parcel.ImageDownloader;

import app.di2.DiProvider;

import app.di3.ProviderPair;

import supply.ProviderSupplier;

import render.RenderProvider;

import jobs.JobFactory;

import app.repository.RepositoryHolder;

import app.recovery.SoSourceLockWaiter;

import app.confirm.ChallengeStore;

import registry.ModuleRegistry;
import registry.RegistryProvider;
import registry.RegistryFactory;
import registry.RegistryHelper;

import inject.DelegateFactory;
import inject.Factory;
import inject.ProviderList;
import inject.ProviderFactory;
import inject.ProviderRef;
import inject.ContextResolver;

import locale.LocaleFactory;
import locale.LocaleProvider;
import locale.ResourceSource;
import locale.SourceFactory;

import backend.BackendHolder;

import app.repository2.RepoInitializer;
import app.repository2.RepoFactory;
import app.repository2.RepoHolder;

import app.component.ValueProvider;

import app.paymentlauncher.PaymentDependencyProvider;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScreenComponent {
    public final ContextResolver applicationHolder;
    public final ContextResolver handleHolder;
    public final ProviderRef defaultsProvider;
    public final ProviderRef contextHolder;
    public final ServiceFactory repository;
    public final SourceFactory prefsHolder;
    public final DependencyProvider configHolder;
    public final CombinedProvider sessionHolder;
    public final RegistryProvider cacheHolder;
    public final RegistryProvider storeHolder;
    public final ProviderRef keyHolder;
    public final CombinedProvider tokenHolder;
    public final ProviderRef tokenProvider;
    public final RegistryFactory loggerHolder;
    public final RegistryFactory loggerProvider;
    public final LazyFactory routerHolder;
    public final DelegateFactory registryHolder;
    public final CancellationHandler resolverHolder;
    public final ProviderRef resolverProvider;
    public final RepoHolder clockHolder;
    public final DependencyProvider stateHolder;
    public final CombinedProvider busHolder;
    public final ProviderRef bridgeHolder;
    public final ProviderRef bridgeProvider;
    public final LazyFactory mapperHolder;
    public final KindProvider mapperProvider;
    public final DependencyFactory sessionBuilder;
    public final ProviderRef sessionProvider;
    public final LazyFactory factoryHolder;
    public final ProviderRef factoryProvider;
    public final CombinedProvider authHolder;
    public final RegistryProvider cacheFactory;
    public final ProviderRef viewProvider;
    public final KindProvider dispatchHolder;
    public final KindProvider dispatchProvider;
    public final ProviderSupplier uiHolder;
    public final ProviderSupplier uiProvider;
    public final ProviderMerger statusHolder;
    public final ValueProvider statusProvider;
    public final CombinedProvider mediaHolder;
    public final ProviderRef mediaProvider;
    public final CombinedProvider uploadHolder;
    public final LazyFactory uploadProvider;
    public final ProviderCombiner pinHolder;
    public final RegistryFactory pinProvider;
    public final KindProvider downloadHolder;
    public final LazyFactory downloadProvider;
    public final ProviderRef syncProvider;
    public final ProviderRef syncHolder;
    public final CombinedProvider pageHolder;
    public final DependencyProvider pageProvider;
    public final ContextResolver handleProvider;
    public final ProviderRef recordProvider;
    public final DependencyProvider settingsHolder;
    public final ModelHolder settingsProvider;
    public final ContextResolver navHolder;
    public final ContextResolver navProvider;
    public final ContextResolver themeHolder;
    public final ContextResolver themeProvider;
    public final ClickHandler pluginHolder;
    public final SnapshotHolder pluginProvider;
    public final SavedStateProvider eventHolder;
    public final CombinedProvider eventProvider;
    public final DependencyFactory notifyHolder;
    public final ServiceProvider notifyProvider;
    public final JobFactory jobHolder;
    public final ProviderCombiner jobProvider;
    public final ProviderCombiner taskProvider;
    public final RenderProvider taskHolder;
    public final ProviderRef searchHolder;
    public final ProviderRef searchProvider;
    public final CombinedProvider listHolder;
    public final KindProvider listProvider;
    public final ProviderRef detailHolder;
    public final ProviderRef detailProvider;
    /**
     * Set before the constructor body runs, so the SavedStateProvider objects created inside the
     * constructor already see a non-null self.
     */
    public final ScreenComponent self = this;

    /**
     * Parameter names differ from the fields they reach: recordCollectionLifecycleOwner becomes
     * handleHolder, savedStateHandle becomes handleProvider, and challengeAnimator feeds
     * loggerHolder, statusProvider and service.
     */
    public ScreenComponent(ModuleRegistry moduleRegistry, LocaleFactory localeFactory, ScopeHolder scopeHolder, LocaleProvider localeProvider, ResourceSource resourceSource, BackendHolder backendHolder, SoSourceLockWaiter soSourceLockWaiter, ChallengeStore challengeAnimator, PaymentHandler paymentLauncher, Application application, SavedStateHandle savedStateHandle, RepoInitializer recordCollectionLifecycleOwner) {
        handleHolder = ContextResolver.of(recordCollectionLifecycleOwner);
        applicationHolder = ContextResolver.of(application);
        defaultsProvider = ProviderFactory.cached(ProviderKeys.CODE_9);
        contextHolder = ProviderFactory.cached(ProviderKeys.CODE_6);
        // repository, prefsHolder, configHolder and sessionHolder repeat AppComponent's
        // loggerProvider, clockProvider, prefsProvider and authProvider with the same codes,
        // except that sessionHolder takes applicationHolder where AppComponent passes
        // appContextHolder.
        repository = new ServiceFactory(resourceSource, contextHolder, 1);
        prefsHolder = new SourceFactory(localeProvider, 1);
        configHolder = new DependencyProvider(repository, prefsHolder, 4);
        ContextResolver appHolder = applicationHolder;
        sessionHolder = new CombinedProvider(appHolder, prefsHolder, repository, 23);
        // Same RegistryProvider chain as AppComponent's, codes 0 then 1, but rooted at
        // applicationHolder instead of a ScopeProvider.
        cacheHolder = new RegistryProvider(moduleRegistry, appHolder, 0);
        storeHolder = new RegistryProvider(moduleRegistry, cacheHolder, 1);
        keyHolder = ProviderFactory.cached(ProviderKeys.CODE_10);
        // The third input is the CODE_10 constant, where AppComponent's matching CombinedProvider
        // with code 0 uses a ScopeProvider.
        tokenHolder = new CombinedProvider(applicationHolder, storeHolder, keyHolder, 0);
        tokenProvider = ProviderFactory.cached(ProviderKeys.CODE_5);
        // loggerHolder joins the ChallengeStore with the RepoInitializer resolver; loggerProvider
        // layers a RegistryFactory with code 10 over it.
        loggerHolder = new RegistryFactory(challengeAnimator, handleHolder, 12);
        loggerProvider = new RegistryFactory(loggerHolder, 10);
        ContextResolver appHolder2 = applicationHolder;
        routerHolder = new LazyFactory(appHolder2, 15);
        // Created empty so RegistryHelper and resolverHolder can hold it now; its delegate is set
        // by DelegateFactory.setDelegate at the end, because the RepoFactory it forwards to needs
        // resolverProvider, which wraps resolverHolder.
        registryHolder = new DelegateFactory();
        RegistryHelper helper = new RegistryHelper(registryHolder, 1);
        resolverHolder = new CancellationHandler(appHolder2, defaultsProvider, configHolder, sessionHolder, tokenHolder, tokenProvider, loggerProvider, prefsHolder, routerHolder, helper);
        // resolverProvider and bridgeHolder come from two separate ProviderFactory.cached calls
        // over the same CancellationHandler; RepoFactory receives resolverProvider,
        // ActivityLauncherHolder receives bridgeHolder.
        resolverProvider = ProviderFactory.cached(resolverHolder);
        ContextResolver appHolder3 = applicationHolder;
        clockHolder = new RepoHolder(appHolder3, prefsHolder, 0);
        stateHolder = new DependencyProvider(configHolder, tokenHolder, 29);
        busHolder = new CombinedProvider(appHolder3, repository, stateHolder, 9);
        bridgeHolder = ProviderFactory.cached(resolverHolder);
        // Kind 0, so each get returns a new ServiceModuleFactory for this component with argument
        // 4; bridgeProvider wraps it in a LazyFactory with code 29.
        SavedStateProvider savedState = new SavedStateProvider(this, 0);
        bridgeProvider = ProviderFactory.cached(new LazyFactory(savedState, 29));
        mapperHolder = new LazyFactory(bridgeProvider, 3);
        mapperProvider = new KindProvider(scopeHolder, 0);
        ServiceFactory repo;
        ProviderRef keyRef;
        SourceFactory prefs;
        // Assignments inside the argument list pass each field and also store it in prefs, keyRef
        // and repo; arguments are evaluated left to right, so those locals hold the same objects
        // as prefsHolder, keyHolder and repository from here on, a pattern repeated below.
        sessionBuilder = new DependencyFactory(applicationHolder, storeHolder, mapperProvider, prefs = prefsHolder, keyRef = keyHolder, tokenHolder, configHolder, repo = repository);
        sessionProvider = ProviderFactory.cached(new ProviderBinder(sessionBuilder, cacheHolder, repo, stateHolder, prefs, keyRef, 3));
        factoryHolder = new LazyFactory(sessionProvider, 4);
        factoryProvider = ProviderFactory.cached(new ProviderSupplier(applicationHolder, 1));
        authHolder = new CombinedProvider(mapperHolder, factoryHolder, factoryProvider, 3);
        cacheFactory = new RegistryProvider(moduleRegistry, cacheHolder, 2);
        viewProvider = ProviderFactory.cached(new KindProvider(resourceSource, 1));
        ContextResolver appHolder4 = applicationHolder;
        ServiceFactory repo2;
        SourceFactory prefs2;
        DependencyProvider scopeRef;
        // Same capture pattern: prefs2, repo2 and scopeRef alias prefsHolder, repository and
        // stateHolder for the statements that follow.
        DiProvider diProvider = new DiProvider(soSourceLockWaiter, appHolder4, storeHolder, cacheFactory, mapperProvider, sessionBuilder, prefs2 = prefsHolder, repo2 = repository, viewProvider, scopeRef = stateHolder);
        dispatchHolder = new KindProvider(backendHolder, 13);
        // Collects eight inputs, including the local diProvider, and goes with the
        // SoSourceLockWaiter into the two-argument KindProvider that becomes dispatchProvider.
        DependencyFactory dependencies = new DependencyFactory(resolverProvider, diProvider, dispatchHolder, prefs2, factoryHolder, bridgeProvider, defaultsProvider, repo2);
        dispatchProvider = new KindProvider(soSourceLockWaiter, dependencies);
        uiHolder = new ProviderSupplier(scopeRef, 26);
        uiProvider = new ProviderSupplier(appHolder4, 25);
        // statusHolder merges a KeyedFactory with code 0 and a DependencyProvider over
        // applicationHolder and cacheHolder with five shared providers.
        KeyedFactory keyedFactory = new KeyedFactory(0);
        RegistryProvider cache = cacheHolder;
        DependencyProvider depProvider = new DependencyProvider(appHolder4, cache, 0);
        statusHolder = new ProviderMerger(keyedFactory, scopeRef, repo2, appHolder4, cache, prefs2, depProvider);
        // Built from the ChallengeStore rather than from an int code like the ProviderKeys
        // constants.
        statusProvider = new ValueProvider(challengeAnimator);
        mediaHolder = new CombinedProvider(statusHolder, statusProvider, prefs2, 4);
        mediaProvider = ProviderFactory.cached(ProviderKeys.CODE_8);
        uploadHolder = new CombinedProvider(mediaProvider, defaultsProvider, loggerProvider, 2);
        uploadProvider = new LazyFactory(sessionProvider, 2);
        SourceFactory prefs3 = prefsHolder;
        pinHolder = new ProviderCombiner(localeFactory, repository, prefs3, 3);
        ContextResolver appHolder5 = applicationHolder;
        pinProvider = new RegistryFactory(appHolder5, 7);
        SourceFactory prefs4;
        DependencyFactory dep2;
        RegistryProvider cache2;
        // Captures sessionBuilder, cacheHolder and prefsHolder as dep2, cache2 and prefs4, which
        // syncProvider's SwitchingProvider reuses two statements later.
        InjectionProvider injection = new InjectionProvider(appHolder5, pinHolder, dep2 = sessionBuilder, cache2 = cacheHolder, prefs4 = prefs3, dispatchHolder, pinProvider, 0);
        downloadHolder = new KindProvider(injection, 2);
        downloadProvider = new LazyFactory(stateHolder, 1);
        syncProvider = ProviderFactory.cached(new SwitchingProvider(dep2, cache2, statusProvider, prefs4, 0));
        LazyFactory lazyStatus = new LazyFactory(statusHolder, 5);
        // Needs twenty earlier providers, so it comes after all of them; it must also precede
        // setDelegate, which passes it to RepoFactory as syncRef.
        syncHolder = ProviderFactory.cached(new ActivityLauncherHolder(clockHolder, busHolder, repository, bridgeHolder, stateHolder, prefsHolder, authHolder, dispatchProvider, uiHolder, routerHolder, uiProvider, mediaHolder, cacheHolder, loggerHolder, uploadHolder, uploadProvider, downloadHolder, downloadProvider, syncProvider, lazyStatus));
        pageHolder = new CombinedProvider(pinHolder, storeHolder, cacheFactory, 1);
        pageProvider = new DependencyProvider(sessionProvider, pageHolder, 1);
        handleProvider = ContextResolver.of(savedStateHandle);
        // Repeats AppComponent's mapperProvider chain: a RegistryFactory with code 3 over a
        // LazyFactory with code 29 over a component-bound provider.
        recordProvider = ProviderFactory.cached(new RegistryFactory(bridgeProvider, 3));
        RegistryFactory loggerFactory = loggerHolder;
        // The three TerminalWrappers share paymentLauncher and loggerHolder and differ only in the
        // last argument, 0, 1 and 2; settingsProvider receives them in that order.
        TerminalWrapper term0 = new TerminalWrapper(paymentLauncher, loggerFactory, 0);
        TerminalWrapper term1 = new TerminalWrapper(paymentLauncher, loggerFactory, 1);
        TerminalWrapper term2 = new TerminalWrapper(paymentLauncher, loggerFactory, 2);
        settingsHolder = new DependencyProvider(storeHolder, cacheFactory, 3);
        settingsProvider = new ModelHolder(term0, term1, term2, stateHolder, settingsHolder, 1);
        // Each static of call in this block wraps a newly built object as a ContextResolver; five
        // of them become pluginHolder's inputs together with settingsProvider.
        navHolder = FocusRequestEffect.of(new ProcessingState(settingsHolder));
        ProviderRef navRef = ProviderFactory.cached(ProviderKeys.CODE_7);
        navProvider = ActionHandler.of(new CardSubmitUseCase(sessionBuilder, settingsHolder, navRef, 17));
        // InlineContentLambda is built three times: here with settingsHolder and routerHolder,
        // next with pageHolder and settingsHolder, and later with busHolder, tokenHolder and
        // configHolder.
        themeHolder = ComposeHolder.of(new InlineContentLambda(applicationHolder, sessionBuilder, settingsHolder, routerHolder));
        themeProvider = DropdownSelectCallback.of(new ImageDownloader(stateHolder, sessionBuilder, settingsHolder, 17));
        ContextResolver themeContext = EffectProvider.of(new InlineContentLambda(applicationHolder, sessionBuilder, pageHolder, settingsHolder));
        pluginHolder = new ClickHandler(settingsProvider, navHolder, navProvider, themeHolder, themeProvider, themeContext, 0);
        // Pairs the CODE_6 and CODE_10 providers into the resolver that SnapshotHolder takes with
        // pluginHolder.
        ContextResolver pluginContext = PaymentDependencyProvider.of(new ProviderPair(contextHolder, keyHolder));
        ServiceFactory service = new ServiceFactory(challengeAnimator, handleHolder, 8);
        pluginProvider = new SnapshotHolder(paymentLauncher, pluginHolder, pluginContext, service, cacheHolder, 0);
        // Kind 1, so each get returns a new ModuleFactory for this component; it is kept as
        // eventHolder and also feeds searchHolder's SwitchingProvider.
        eventHolder = new SavedStateProvider(this, 1);
        eventProvider = new CombinedProvider(factoryProvider, bridgeProvider, eventHolder, 8);
        DependencyProvider configRef = configHolder;
        CombinedProvider tokenRef = tokenHolder;
        CombinedProvider bridge = new CombinedProvider(configRef, tokenRef, tokenProvider, 22);
        StateFlowSource stateFlow = new StateFlowSource();
        DependencyProvider scopeRef2;
        RegistryProvider cache3;
        ProviderRef keyRef2;
        // The casts only set the static argument types used to pick a DependencyFactory
        // constructor; the embedded assignments capture stateHolder, storeHolder and keyHolder for
        // notifyProvider, which gets the same StateFlowSource instance.
        notifyHolder = new DependencyFactory((ProviderRef) (scopeRef2 = stateHolder), uiProvider, (ProviderRef) prefsHolder, bridge, (ProviderRef) (cache3 = storeHolder), keyRef2 = keyHolder, pinProvider, stateFlow);
        notifyProvider = new ServiceProvider(scopeRef2, cache3, keyRef2, stateFlow, 3);
        jobHolder = new JobFactory(0);
        RegistryFactory loggerFactory2 = loggerHolder;
        LazyFactory lazy8 = new LazyFactory(loggerFactory2, 8);
        // jobProvider and taskProvider share one shape over loggerHolder and stateHolder,
        // differing only in the LazyFactory code, 8 or 7, and the final code, 5 or 4.
        jobProvider = new ProviderCombiner((ProviderRef) loggerFactory2, (Factory) lazy8, (ProviderRef) scopeRef2, 5);
        LazyFactory lazy7 = new LazyFactory(loggerFactory2, 7);
        taskProvider = new ProviderCombiner((ProviderRef) loggerFactory2, (Factory) lazy7, (ProviderRef) scopeRef2, 4);
        InlineContentLambda lambdaContent = new InlineContentLambda(applicationHolder, busHolder, tokenRef, configRef);
        ContextResolver repoContext = ContextResolver.of(new RepositoryHolder(lambdaContent));
        taskHolder = new RenderProvider(repoContext, routerHolder, 0);
        RegistryFactory loggerFactory3 = loggerHolder;
        DependencyProvider loggerMapper = new DependencyProvider(loggerFactory3, mapperProvider, 12);
        DependencyProvider sessionState = new DependencyProvider(sessionBuilder, stateHolder, 13);
        ServiceFactory combinedService = new ServiceFactory(loggerMapper, sessionState, 4);
        // Repeats the shape of AppComponent's uiProvider: a SwitchingProvider with code 2 over a
        // component-bound provider, a second provider, a ServiceFactory with code 4 joining
        // DependencyProviders with codes 12 and 13, and a cached ProviderSupplier with code 1.
        searchHolder = ProviderFactory.cached(new SwitchingProvider(eventHolder, loggerFactory3, combinedService, factoryProvider, 2));
        // Same construction as AppComponent's savedStateProvider: the SavedStateHandle resolver
        // under a RegistryFactory with code 11.
        searchProvider = ProviderFactory.cached(new RegistryFactory(handleProvider, 11));
        listHolder = new CombinedProvider(searchHolder, factoryProvider, searchProvider, 7);
        LazyFactory lazy14 = new LazyFactory(loggerHolder, 14);
        listProvider = new KindProvider(lazy14, 6);
        int sizeHint = ProviderList.SIZE_HINT;
        // Capacity 10 matches the ten adds; ProviderList receives the providers in the order they
        // are added.
        ArrayList components = new ArrayList(10);
        // Collections.EMPTY_LIST is the shared immutable empty list, so this ProviderList is given
        // no interceptors.
        List interceptors = Collections.EMPTY_LIST;
        components.add(pluginProvider);
        components.add(eventProvider);
        components.add(notifyHolder);
        components.add(notifyProvider);
        components.add(jobHolder);
        components.add(jobProvider);
        components.add(taskProvider);
        components.add(taskHolder);
        components.add(listHolder);
        components.add(listProvider);
        ProviderList composeRegistry = new ProviderList(components, interceptors);
        // The ProviderList reaches ResultMessageRecompose through a KindProvider with code 3; the
        // locals assigned inside that call are reused by RepoFactory below.
        KindProvider kindProvider = new KindProvider(composeRegistry, 3);
        LazyFactory lazyClock = new LazyFactory(clockHolder, 0);
        DependencyProvider scopeRef3;
        SourceFactory prefs5;
        ServiceFactory repo3;
        ContextResolver handleRef;
        ResultMessageRecompose recompose = new ResultMessageRecompose(kindProvider, handleRef = handleProvider, scopeRef3 = stateHolder, prefs5 = prefsHolder, repo3 = repository, lazyClock);
        ContextResolver appHolder6;
        ProviderRef keyRef3;
        // appHolder6 and keyRef3 go on to the binder, and resolverRef and defaultsRef, captured in
        // the binder call, go on to RepoFactory.
        SwitchingProvider switching = new SwitchingProvider(appHolder6 = applicationHolder, keyRef3 = keyHolder, mapperProvider, configHolder, 5);
        ProviderRef resolverRef;
        ProviderRef defaultsRef;
        ProviderBinder binder = new ProviderBinder(appHolder6, keyRef3, loggerHolder, resolverRef = resolverProvider, handleRef, defaultsRef = defaultsProvider, 0);
        ProviderRef syncRef = syncHolder;
        DependencyProvider pageSync = new DependencyProvider(pageHolder, syncRef, 2);
        // Closes the cycle opened by registryHolder: all seventeen RepoFactory inputs exist now,
        // and from here RegistryHelper, and through it resolverHolder, reach the RepoFactory
        // wrapped by ProviderFactory.cached.
        DelegateFactory.setDelegate(registryHolder, ProviderFactory.cached(new RepoFactory(handleHolder, resolverRef, syncRef, pageProvider, repo3, prefs5, handleRef, recordProvider, recompose, switching, scopeRef3, mediaProvider, binder, defaultsRef, statusProvider, pageSync, syncProvider)));
        // detailHolder and detailProvider depend only on providers built earlier; they match
        // AppComponent's workerProvider and sessionStoreProvider in arity and in codes 27, 1 and
        // 10.
        ProviderRef prefsRef = ProviderFactory.cached(new DependencyProvider(repository, prefsHolder, 27));
        detailHolder = ProviderFactory.cached(new DiProvider(applicationHolder, mapperProvider, storeHolder, cacheFactory, sessionBuilder, prefsRef, prefsHolder, viewProvider, stateHolder, 1));
        detailProvider = ProviderFactory.cached(new ProviderBinder(configHolder, tokenHolder, stateHolder, prefsHolder, repository, tokenProvider, 10));
    }
}
