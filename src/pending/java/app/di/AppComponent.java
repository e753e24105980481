/*
 * Builds the dependency graph for one component from the modules, host handle, SavedStateHandle,
 * Application, string and Integer given to its constructor. Each input is wrapped first, and every
 * later provider is built from providers assigned on earlier lines. Because of this, the order of
 * statements in the constructor is a hard requirement: passing a field before its assignment
 * passes null. The finished fields are public and final. LazyProvider and the factories it creates
 * read them back through self, which is how ModuleFactory reaches flagProvider.
 */
package app.di;

import app.analytics.StaticProvider;
import app.binding.ModuleProvider;
import app.injection.SwitchingProvider;
import app.bindings.ProviderAdapter;
import app.checkout.DependencyFactory;
import app.checkout.PairFactory;
import app.checkout.ServiceProvider;
import app.checkout.UnaryFactory;
import app.defaults.ConstantFactory;
import app.di2.ModuleAssembler;
import app.di3.ProviderPair;
import app.host.HostHandle;
import app.injection.ComposedProvider;
import app.injection.IndexedProvider;
import app.injection.StateFlowSource;
import app.inputs.AppModule;
import app.inputs.InputModule;
import app.modules.DefaultBindings;
import app.pane.BootstrapFactory;
import app.paymentlauncher.PaymentDependencyProvider;
import app.payments.AggregateProvider;
import app.payments.CompositeProvider;
import app.payments.DependencyProvider;
import app.payments.IndexedFactory;
import app.payments.MultiProvider;
import app.payments.PairedProvider;
import app.paymentsheet.coroutines.ContextModule;
import app.paymentsheet.coroutines.TripleProvider;
import app.paymentsheet.coroutines.WrappingProvider;
import app.presenter.PresenterFactory;
import app.registry.ModuleRegistry;
import app.registry.RegistryFactory;
import app.registry.RegistryProvider;
import app.repository.RepositoryHolder;
import app.repository2.TimeSource;
import app.repository2.WorkerFactory;
import app.search.SearchFactory;
import app.submission.CardSubmitUseCase;
import app.ui.lambda.DropdownSelectCallback;
import app.ui.lambda.FeedFactory;
import app.ui.lambda.InlineContentLambda;
import app.ui.lambda.LoginFactory;
import app.ui.lambda.LogoutFactory;
import app.ui.lambda.NavigationStateFactory;
import app.ui.lambda.ProcessingState;
import app.ui.lambda.RouterFactory;
import app.ui.lambda.ScreenFactory;
import app.ui.lambda.ScreenModule;
import app.ui.lambda.TerminalWrapper;
import app.wallet.WalletModule;
import parcel.ImageDownloader;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent {
    /**
     * Assigned by the first field initializer, so it is already set when selfProvider and the
     * LazyProvider instances built in the constructor capture this.
     */
    public final AppComponent self = this;
    /**
     * Kind 0 makes a new ComponentProvider on each get; its only consumer here is authProvider.
     */
    public final LazyProvider selfProvider = new LazyProvider(this, 0);
    /**
     * Built over Providers.primary, whose get makes a fresh main-dispatcher CoroutineScope. Many
     * providers below take it as an input: stateHolderProvider, authProvider, downloadProvider,
     * mainProvider and others.
     */
    public final Vd.h defaultProvider = Vd.c_2.b(Providers.primary);
    public final Vd.e appProvider;
    public final UnaryFactory contextProvider;
    public final PairFactory storeFactory;
    public final DependencyProvider storeProvider;
    public final TripleProvider cacheRepository;
    public final RegistryProvider networkClient;
    public final RegistryProvider networkClientProvider;
    public final TripleProvider sessionRepository;
    public final Vd.e stringProvider;
    public final UnaryFactory stringResource;
    public final IndexedProvider dispatcherProvider;
    public final Vd.e handleProvider;
    public final Vd.h stateProvider;
    public final Vd.h stateHolderProvider;
    /**
     * This one CancellationHandler is wrapped twice, as viewStateProvider and later as
     * pipelineProvider, so both derive from the same instance.
     */
    public final CancellationHandler viewState;
    public final Vd.h viewStateProvider;
    public final Vd.h authProvider;
    public final DependencyProvider useCaseProvider;
    public final RegistryProvider loaderProvider;
    public final DependencyProvider interactorProvider;
    public final PresenterFactory presenterFactory;
    public final Vd.e routerProvider;
    public final WrappingProvider tokenProvider;
    public final DependencyFactory syncUseCase;
    public final Vd.e loginUseCase;
    public final Vd.e logoutUseCase;
    public final Vd.e profileUseCase;
    public final CompositeProvider settingsProvider;
    public final TripleProvider feedRepository;
    public final NavigationStateFactory navigationState;
    public final Vd.e analyticsProvider;
    public final Vd.e localeProvider;
    public final ScreenFactory rootScreen;
    public final Vd.h pagerProvider;
    public final Vd.h pagerSource;
    public final LazyProvider pagerFactory;
    public final TripleProvider listProvider;
    public final ConstantFactory paginationProvider;
    public final Vd.h clockProvider;
    public final TimeSource timeSource;
    public final ServiceProvider scheduledService;
    public final ProviderAdapter fileCacheProvider;
    public final RegistryFactory mapperProvider;
    public final DependencyFactory syncWorker;
    public final ServiceProvider uploadWorker;
    public final ConstantFactory wrapper;
    public final CompositeProvider imageLoader;
    public final CompositeProvider thumbnailLoader;
    public final TripleProvider preferences;
    public final SearchFactory searchProvider;
    public final Vd.h bookmarkProvider;
    public final Vd.h historyProvider;
    public final TripleProvider notifierProvider;
    public final WrappingProvider shareProvider;
    public final WorkerFactory workerFactory;
    public final Vd.h downloadProvider;
    public final Vd.h uploadProvider;
    public final Vd.h cacheWarmer;
    public final Vd.h billingProvider;
    public final Vd.h sharedStateProvider;
    public final DependencyProvider dataSource;
    public final IndexedProvider outboxProvider;
    public final IndexedProvider connectivityProvider;
    public final PairFactory retryPolicy;
    public final IndexedProvider clipboardProvider;
    public final ScreenFactory backupProvider;
    public final Vd.h exportProvider;
    public final Vd.h mainProvider;
    public final MultiProvider themeProvider;
    public final Vd.h sideEffectProvider;
    public final Vd.h pipelineProvider;
    public final IndexedProvider deepLinkProvider;
    public final TripleProvider messageProvider;
    public final Vd.h crashReporter;
    public final Vd.h bootstrapProvider;
    public final Vd.h debugProvider;
    public final Vd.h logProvider;
    public final Vd.h telemetryProvider;
    public final Vd.h flagProvider;

    /**
     * Of the inputs, num is wrapped with Vd.e.b while application, str and savedStateHandle go
     * through Vd.e.a. The module parameters are passed straight into the factories that need them.
     */
    public AppComponent(ScreenModule screenModule, InputModule inputModule, AppModule appModule, ContextModule contextModule, ModuleRegistry moduleRegistry, WalletModule walletModule, HostHandle hostHandle, SavedStateHandle savedStateHandle, Application application, String str, Integer num) {
        // Must come first: contextProvider is built from it, and contextProvider in turn feeds
        // most of the providers below.
        this.appProvider = Vd.e.a(application);
        this.contextProvider = new UnaryFactory(this.appProvider, 10);
        // The DefaultBindings constants are read once into locals and reused. For example,
        // dependencyFactory2 is passed to more than twenty constructors below.
        ConstantFactory dependencyFactory = DefaultBindings.storeConstant;
        this.storeFactory = new PairFactory(appModule, dependencyFactory, 1);
        ConstantFactory dependencyFactory2 = DefaultBindings.commonConstant;
        this.storeProvider = new DependencyProvider(this.storeFactory, dependencyFactory2, 4);
        this.cacheRepository = new TripleProvider(this.contextProvider, dependencyFactory2, this.storeFactory, 23);
        this.networkClient = new RegistryProvider(moduleRegistry, this.contextProvider, 0);
        this.networkClientProvider = new RegistryProvider(moduleRegistry, this.networkClient, 1);
        ConstantFactory dependencyFactory3 = DefaultBindings.sessionConstant;
        // sessionRepository depends on networkClientProvider, which depends on networkClient, so
        // those two lines must stay above this one.
        this.sessionRepository = new TripleProvider(this.contextProvider, this.networkClientProvider, dependencyFactory3, 0);
        this.stringProvider = Vd.e.a(str);
        this.stringResource = new UnaryFactory(this.stringProvider, 8);
        this.dispatcherProvider = new IndexedProvider(this.contextProvider, 15);
        this.handleProvider = Vd.e.a(savedStateHandle);
        // The saved-state chain runs handleProvider, then stateProvider, then stateHolderProvider;
        // the last of these also needs defaultProvider.
        this.stateProvider = Vd.c_2.b(new UnaryFactory(this.handleProvider, 9));
        this.stateHolderProvider = Vd.c_2.b(new TripleProvider(this.handleProvider, this.stateProvider, this.defaultProvider, 10));
        IndexedProvider stateHolderIndex = new IndexedProvider(this.stateHolderProvider, 20);
        ConstantFactory dependencyFactory4 = DefaultBindings.viewStateConstant;
        ConstantFactory dependencyFactory5 = DefaultBindings.contextConstant;
        // Takes ten inputs, all of them assigned above, including the stateHolderIndex built one
        // line earlier.
        this.viewState = new CancellationHandler(this.contextProvider, dependencyFactory4, this.storeProvider, this.cacheRepository, this.sessionRepository, dependencyFactory5, this.stringResource, dependencyFactory2, this.dispatcherProvider, stateHolderIndex);
        this.viewStateProvider = Vd.c_2.b(this.viewState);
        this.authProvider = Vd.c_2.b(new CompositeProvider(this.selfProvider, this.defaultProvider, this.viewStateProvider, 8));
        Vd.e contextResolver = this.stringProvider;
        // The three wrappers differ only in the trailing number and go into presenterFactory in
        // this order.
        TerminalWrapper terminalWrapper = new TerminalWrapper(screenModule, contextResolver, 0);
        TerminalWrapper terminalWrapper2 = new TerminalWrapper(screenModule, contextResolver, 1);
        TerminalWrapper terminalWrapper3 = new TerminalWrapper(screenModule, contextResolver, 2);
        this.useCaseProvider = new DependencyProvider(this.storeProvider, this.sessionRepository, 29);
        this.loaderProvider = new RegistryProvider(moduleRegistry, this.networkClient, 2);
        this.interactorProvider = new DependencyProvider(this.networkClientProvider, this.loaderProvider, 3);
        this.presenterFactory = new PresenterFactory(terminalWrapper, terminalWrapper2, terminalWrapper3, this.useCaseProvider, this.interactorProvider, 1);
        this.routerProvider = RouterFactory.create(new ProcessingState(this.interactorProvider));
        this.tokenProvider = new WrappingProvider(contextModule, 0);
        // syncUseCase is shared by the login, logout, profile and feed builders that follow, and
        // by many later providers.
        this.syncUseCase = new DependencyFactory(this.contextProvider, this.networkClientProvider, this.tokenProvider, dependencyFactory2, dependencyFactory3, this.sessionRepository, this.storeProvider, this.storeFactory);
        Vd.h loginBinding = Vd.c_2.b(DefaultBindings.loginBinding);
        this.loginUseCase = LoginFactory.create(new CardSubmitUseCase(this.syncUseCase, this.interactorProvider, loginBinding, 17));
        this.logoutUseCase = LogoutFactory.create(new InlineContentLambda(this.contextProvider, this.syncUseCase, this.interactorProvider, this.dispatcherProvider));
        this.profileUseCase = DropdownSelectCallback.create(new ImageDownloader(this.useCaseProvider, this.syncUseCase, this.interactorProvider, 17));
        this.settingsProvider = new CompositeProvider(inputModule, this.storeFactory, dependencyFactory2, 3);
        this.feedRepository = new TripleProvider(this.settingsProvider, this.networkClientProvider, this.loaderProvider, 1);
        Vd.e feedResolver = FeedFactory.create(new InlineContentLambda(this.contextProvider, this.syncUseCase, this.feedRepository, this.interactorProvider));
        // Gathers the presenter, router, login, logout, profile and feed providers. rootScreen on
        // the line after next is built on top of it.
        this.navigationState = new NavigationStateFactory(this.presenterFactory, this.routerProvider, this.loginUseCase, this.logoutUseCase, this.profileUseCase, feedResolver, 0);
        this.analyticsProvider = PaymentDependencyProvider.of(new ProviderPair(dependencyFactory, dependencyFactory3));
        this.localeProvider = Vd.e.b(num);
        this.rootScreen = new ScreenFactory(screenModule, this.navigationState, this.analyticsProvider, this.localeProvider, this.networkClient, 0);
        this.pagerProvider = Vd.c_2.b(new ProviderAdapter(this.contextProvider, 1));
        // LazyProvider kind 1 creates a ServiceFactory and kind 2 a ModuleFactory, each bound to
        // this component. These objects are made only when get is called.
        LazyProvider lazyProvider = new LazyProvider(this, 1);
        this.pagerSource = Vd.c_2.b(new IndexedProvider(lazyProvider, 29));
        // The same pagerFactory instance goes into both listProvider and bookmarkProvider.
        this.pagerFactory = new LazyProvider(this, 2);
        this.listProvider = new TripleProvider(this.pagerProvider, this.pagerSource, this.pagerFactory, 8);
        this.paginationProvider = new ConstantFactory(2);
        this.clockProvider = Vd.c_2.b(new IndexedProvider(this.contextProvider, 22));
        // A single TimeSource, shared by scheduledService and by clockSwitch further down.
        this.timeSource = new TimeSource();
        this.scheduledService = new ServiceProvider(this.clockProvider, this.timeSource, dependencyFactory2, this.useCaseProvider, 2);
        Vd.e appResolver = this.appProvider;
        this.fileCacheProvider = new ProviderAdapter(appResolver, 25);
        TripleProvider storeSessionProvider = new TripleProvider(this.storeProvider, this.sessionRepository, dependencyFactory5, 22);
        this.mapperProvider = new RegistryFactory(appResolver, 7);
        // One StateFlowSource shared by syncWorker and uploadWorker, so the two of them see the
        // same instance.
        StateFlowSource stateFlowSource = new StateFlowSource();
        this.syncWorker = new DependencyFactory(this.useCaseProvider, this.fileCacheProvider, dependencyFactory2, storeSessionProvider, this.networkClientProvider, dependencyFactory3, this.mapperProvider, stateFlowSource);
        this.uploadWorker = new ServiceProvider(this.useCaseProvider, this.networkClientProvider, dependencyFactory3, stateFlowSource, 3);
        this.wrapper = new ConstantFactory(0);
        Vd.e stringResolver = this.stringProvider;
        // imageLoader and thumbnailLoader each get their own IndexedProvider over stringProvider,
        // with indexes 8 and 7.
        this.imageLoader = new CompositeProvider(stringResolver, new IndexedProvider(stringResolver, 8), this.useCaseProvider, 5);
        this.thumbnailLoader = new CompositeProvider(stringResolver, new IndexedProvider(stringResolver, 7), this.useCaseProvider, 4);
        this.preferences = new TripleProvider(this.contextProvider, this.storeFactory, this.useCaseProvider, 9);
        InlineContentLambda inlineContentLambda = new InlineContentLambda(this.contextProvider, this.preferences, this.sessionRepository, this.storeProvider);
        // The inline lambda is stored in a RepositoryHolder and wrapped with Vd.e.a before being
        // handed to SearchFactory.
        Vd.e repositoryResolver = Vd.e.a(new RepositoryHolder(inlineContentLambda));
        this.searchProvider = new SearchFactory(repositoryResolver, this.dispatcherProvider, 0);
        DependencyProvider tokenArgs = new DependencyProvider(this.stringProvider, this.tokenProvider, 12);
        DependencyProvider syncArgs = new DependencyProvider(this.syncUseCase, this.useCaseProvider, 13);
        PairFactory bookmarkArgs = new PairFactory(tokenArgs, syncArgs, 4);
        this.bookmarkProvider = Vd.c_2.b(new SwitchingProvider(this.pagerFactory, this.stringProvider, bookmarkArgs, this.pagerProvider, 2));
        this.historyProvider = Vd.c_2.b(new IndexedProvider(this.handleProvider, 25));
        this.notifierProvider = new TripleProvider(this.bookmarkProvider, this.pagerProvider, this.historyProvider, 7);
        IndexedProvider shareArgs = new IndexedProvider(this.stringProvider, 14);
        this.shareProvider = new WrappingProvider(shareArgs, 6);
        // read for its class-initialization side effect
        int setFactorySize = Vd.i_2.e_3;
        // Sized for exactly the twelve entries added below. The order of the add calls is the
        // order Vd.i_2 receives, and its second list is empty.
        List arrayList = new ArrayList<>(12);
        List list = Collections.EMPTY_LIST;
        arrayList.add(this.rootScreen);
        arrayList.add(this.listProvider);
        arrayList.add(this.paginationProvider);
        arrayList.add(this.scheduledService);
        arrayList.add(this.syncWorker);
        arrayList.add(this.uploadWorker);
        arrayList.add(this.wrapper);
        arrayList.add(this.imageLoader);
        arrayList.add(this.thumbnailLoader);
        arrayList.add(this.searchProvider);
        arrayList.add(this.notifierProvider);
        arrayList.add(this.shareProvider);
        Vd.i_2 setFactory = new Vd.i_2(arrayList, list);
        WrappingProvider setProvider = new WrappingProvider(setFactory, 3);
        // Assigned here because workerIndex on the next line needs it; bootstrapProvider reuses it
        // much further down.
        this.workerFactory = new WorkerFactory(this.contextProvider, dependencyFactory2, 0);
        IndexedProvider workerIndex = new IndexedProvider(this.workerFactory, 0);
        ComposedProvider composedProvider = new ComposedProvider(setProvider, this.handleProvider, this.useCaseProvider, dependencyFactory2, this.storeFactory, workerIndex);
        // Depends on the entry set through setProvider and composedProvider; uploadProvider is
        // then built on downloadProvider.
        this.downloadProvider = Vd.c_2.b(new PairedProvider(composedProvider, this.defaultProvider, 1));
        this.uploadProvider = Vd.c_2.b(new DependencyProvider(this.downloadProvider, this.defaultProvider, 9));
        IndexedProvider stateHolderArgs = new IndexedProvider(this.stateHolderProvider, 19);
        this.cacheWarmer = Vd.c_2.b(new CompositeProvider(this.handleProvider, this.stateProvider, stateHolderArgs, 7));
        this.billingProvider = Vd.c_2.b(DefaultBindings.billingBinding);
        this.sharedStateProvider = Vd.c_2.b(new MultiProvider(this.syncUseCase, this.networkClient, this.storeFactory, this.useCaseProvider, dependencyFactory2, dependencyFactory3, 3));
        this.dataSource = new DependencyProvider(this.sharedStateProvider, this.feedRepository, 1);
        Vd.h pagerRegistry = Vd.c_2.b(new RegistryFactory(this.pagerSource, 3));
        this.outboxProvider = new IndexedProvider(pagerRegistry, 17);
        this.connectivityProvider = new IndexedProvider(this.stringProvider, 24);
        this.retryPolicy = new PairFactory(this.defaultProvider, this.connectivityProvider, 3);
        this.clipboardProvider = new IndexedProvider(pagerRegistry, 18);
        SwitchingProvider backupArgs = new SwitchingProvider(this.contextProvider, dependencyFactory3, this.tokenProvider, this.storeProvider, 5);
        // The last argument is Providers.secondary, whose get returns an empty string.
        this.backupProvider = new ScreenFactory(this.pagerSource, this.stateProvider, backupArgs, this.handleProvider, Providers.secondary);
        this.exportProvider = Vd.c_2.b(new SwitchingProvider(this.syncUseCase, this.networkClient, this.defaultProvider, dependencyFactory2, 0));
        // Takes nineteen providers, all already assigned, including exportProvider from the line
        // above.
        this.mainProvider = Vd.c_2.b(new ConfigureOutcome(this.defaultProvider, this.handleProvider, this.viewStateProvider, this.useCaseProvider, this.billingProvider, this.dataSource, this.stateProvider, this.outboxProvider, this.retryPolicy, this.connectivityProvider, this.stringResource, this.clipboardProvider, this.cacheWarmer, this.backupProvider, this.downloadProvider, this.stateHolderProvider, this.bookmarkProvider, this.historyProvider, this.exportProvider));
        // Has to follow mainProvider, which it takes as an input; logProvider in turn takes this
        // themeProvider.
        this.themeProvider = new MultiProvider(this.stateProvider, this.cacheWarmer, this.stateHolderProvider, this.mainProvider, this.connectivityProvider, this.downloadProvider, 5);
        IndexedProvider sideEffectArgs = new IndexedProvider(this.stateHolderProvider, 23);
        IndexedProvider contextArgs = new IndexedProvider(this.contextProvider, 21);
        WorkerFactory clockWorker = new WorkerFactory(contextArgs, this.clockProvider, 3);
        SwitchingProvider clockSwitch = new SwitchingProvider(this.timeSource, this.clockProvider, this.useCaseProvider, this.contextProvider, 6);
        CompositeProvider clockComposite = new CompositeProvider(clockWorker, clockSwitch, this.contextProvider);
        this.sideEffectProvider = Vd.c_2.b(new ServiceProvider(this.defaultProvider, this.stateProvider, sideEffectArgs, clockComposite, 7));
        // Wraps the same viewState instance that viewStateProvider wraps, rather than a second
        // CancellationHandler.
        this.pipelineProvider = Vd.c_2.b(this.viewState);
        IndexedProvider pagerArgs = new IndexedProvider(this.pagerSource, 3);
        this.deepLinkProvider = new IndexedProvider(this.sharedStateProvider, 4);
        this.messageProvider = new TripleProvider(pagerArgs, this.deepLinkProvider, this.pagerProvider, 3);
        this.crashReporter = Vd.c_2.b(new WrappingProvider(appModule, 1));
        // Uses crashReporter, so it must come after the line above it.
        ModuleAssembler moduleAssembler = new ModuleAssembler(hostHandle, this.appProvider, this.networkClientProvider, this.loaderProvider, this.tokenProvider, this.syncUseCase, dependencyFactory2, this.storeFactory, this.crashReporter, this.useCaseProvider);
        WrappingProvider walletProvider = new WrappingProvider(walletModule, 13);
        DependencyFactory hostDependencies = new DependencyFactory(this.viewStateProvider, moduleAssembler, walletProvider, dependencyFactory2, this.deepLinkProvider, this.pagerSource, dependencyFactory4, this.storeFactory);
        WrappingProvider hostProvider = new WrappingProvider(hostHandle, hostDependencies);
        ProviderAdapter useCaseAdapter = new ProviderAdapter(this.useCaseProvider, 26);
        IndexedFactory indexedFactory = new IndexedFactory(0);
        DependencyProvider networkArgs = new DependencyProvider(this.contextProvider, this.networkClient, 0);
        // aggregateProvider is reused by both aggregateArgs and aggregateIndex, so both of them
        // see one instance.
        AggregateProvider aggregateProvider = new AggregateProvider(indexedFactory, this.useCaseProvider, this.storeFactory, this.contextProvider, this.networkClient, dependencyFactory2, networkArgs);
        TripleProvider aggregateArgs = new TripleProvider(aggregateProvider, this.defaultProvider, dependencyFactory2, 4);
        TripleProvider staticArgs = new TripleProvider(StaticProvider.instance, dependencyFactory4, this.stringResource, 2);
        IndexedProvider sharedStateArgs = new IndexedProvider(this.sharedStateProvider, 2);
        ModuleProvider moduleProvider = new ModuleProvider(this.appProvider, this.settingsProvider, this.syncUseCase, this.networkClient, dependencyFactory2, walletProvider, this.mapperProvider, 0);
        WrappingProvider moduleWrapper = new WrappingProvider(moduleProvider, 2);
        IndexedProvider useCaseArgs = new IndexedProvider(this.useCaseProvider, 1);
        IndexedProvider aggregateIndex = new IndexedProvider(aggregateProvider, 5);
        // Takes twenty inputs. logArgs, two lines below, depends on it, so this line must stay
        // above that one.
        this.bootstrapProvider = Vd.c_2.b(new BootstrapFactory(this.workerFactory, this.preferences, this.storeFactory, this.pipelineProvider, this.useCaseProvider, dependencyFactory2, this.messageProvider, hostProvider, useCaseAdapter, this.dispatcherProvider, this.fileCacheProvider, aggregateArgs, this.networkClient, this.stringProvider, staticArgs, sharedStateArgs, moduleWrapper, useCaseArgs, this.exportProvider, aggregateIndex));
        this.debugProvider = Vd.c_2.b(new IndexedProvider(this.handleProvider, 26));
        SwitchingProvider logArgs = new SwitchingProvider(this.bootstrapProvider, this.handleProvider, this.debugProvider, this.connectivityProvider, 1);
        PresenterFactory logPresenter = new PresenterFactory(this.handleProvider, this.backupProvider, this.viewStateProvider, this.defaultProvider, this.connectivityProvider, 2);
        this.logProvider = Vd.c_2.b(new ComposedProvider(this.stateHolderProvider, logArgs, this.stateProvider, logPresenter, this.themeProvider, this.defaultProvider));
        // Used only by telemetryProvider on the next line.
        Vd.h storeBinding = Vd.c_2.b(new DependencyProvider(this.storeFactory, dependencyFactory2, 27));
        this.telemetryProvider = Vd.c_2.b(new ModuleAssembler(this.appProvider, this.tokenProvider, this.networkClientProvider, this.loaderProvider, this.syncUseCase, storeBinding, dependencyFactory2, this.crashReporter, this.useCaseProvider, 1));
        // Assigned last. ModuleFactory kind 0, reached through pagerFactory, reads flagProvider
        // when create runs, so a create call made before this line would see null.
        this.flagProvider = Vd.c_2.b(new MultiProvider(this.storeProvider, this.sessionRepository, this.useCaseProvider, dependencyFactory2, this.storeFactory, dependencyFactory5, 10));
    }
}
