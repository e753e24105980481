/*
 * Builds a payment flow's dependency graph in one constructor pass, turning twelve constructor
 * inputs into factories and providers that later factories take as arguments. Each statement reads
 * fields or locals assigned above it, so the order of the assignments follows the order of
 * dependencies and cannot be shuffled freely. Many parts are passed through Vd.c_2.b or Vd.e.a
 * before use, while the rest are constructed directly. Twelve providers are gathered into a Vd.i_2
 * set that feeds the ConfigBuilder behind paymentProvider, and the pane, UI state and host
 * configuration providers built last draw on most of the earlier parts.
 */
package app.component;

import android.app.Application;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import app.checkout.AppProvider;
import app.checkout.DependencyFactory;
import app.checkout.RepositoryFactory;
import app.checkout.ServiceProvider;

import app.di.CheckoutFlowFactory;

import app.payments.CheckoutFactory;
import app.payments.DependencyProvider;
import app.payments.OrderFactory;
import app.payments.PaymentFactory;
import app.payments.ProviderFactory;
import app.payments.SessionFactory;

import client.ClientProvider;

import config.ConfigBuilder;
import config.ConfigHelper;
import config.ValueFactory;

import constants.ConstantFactory;

import currency.CurrencyProvider;

import app.paymentlauncher.PaymentDependencyProvider;

import flowcontroller.CardSubmitFactory;
import flowcontroller.DropdownSelectCallback;
import flowcontroller.FlowConfig;
import flowcontroller.LinkBuilder;
import flowcontroller.LinkFactory;
import flowcontroller.PaymentStateHolder;
import flowcontroller.ProcessingState;
import flowcontroller.ResultFactory;
import flowcontroller.RootFactory;
import flowcontroller.StepFactory;
import flowcontroller.ViewStateBuilder;

import handlers.DeepLinkFactory;
import handlers.MessageFormatter;

import parcel.ImageDownloader;

import injection.InjectionFactory;
import app.injection.SwitchingProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.wiring.ProviderKeys;

import app.recovery.SoSourceLockWaiter;

import panes.PaneFactory;

import permissions.PermissionDefaults;

import app.di3.ProviderPair;

import registry.ModuleRegistry;
import registry.RegistryFactory;
import registry.RegistryProvider;

import app.repository.RepositoryHolder;

import routing.FlowRouterFactory;

import scope.ScopeProvider;
import scope.ScopedGate;
import scope.ScopedProvider;

import startup.StartupFactory;

import store.LocalStore;
import store.LocaleProvider;
import store.SourceFactory;
import store.SourceModule;

import tasks.TaskFactory;

import usecase.CardSubmitUseCase;

public final class FlowComponent {
    /**
     * Built over remoteStore with trailing argument 1; a separate SourceFactory with 0 is made
     * near the end for uiStateHolder.
     */
    public final SourceFactory cacheStore;
    public final StepFactory primaryProvider;
    public final StepFactory secondaryProvider;
    /**
     * Refers to this instance and is set by its initializer before the constructor body runs, so a
     * ControllerProvider created in the body already sees it.
     */
    public final FlowComponent self = this;
    public final RepositoryFactory repositoryHolder;
    public final Vd.h dispatcherProvider;
    public final DependencyProvider sessionHolder;
    public final Vd.e applicationHolder;
    public final Vd.h contextProvider;
    public final RegistryProvider appScopeHolder;
    public final RegistryProvider apiScopeHolder;
    public final Vd.h schedulerProvider;
    public final ScopedProvider authRepository;
    public final DependencyProvider sessionManager;
    public final RegistryProvider settingsScope;
    public final DependencyProvider userSession;
    public final FlowRouterFactory flowRouter;
    public final Vd.e flowStateHolder;
    public final ScopedGate analyticsGate;
    public final DependencyFactory paymentGateway;
    public final Vd.e notificationHub;
    public final ValueFactory resourceProvider;
    public final Vd.e sharedLinks;
    public final Vd.e linkHandler;
    public final SessionFactory deviceInfo;
    public final ViewStateBuilder viewStateFactory;
    public final Vd.e eventBusHolder;
    public final RootFactory dependencyRoot;
    public final Vd.h clockProvider;
    public final Vd.h navigationProvider;
    public final ControllerProvider controllerProvider;
    public final ScopedProvider stepGate;
    public final ConstantFactory eventTracker;
    public final Vd.h phoneProvider;
    public final MessageFormatter formatter;
    public final ServiceProvider checkoutState;
    public final StepFactory tertiaryProvider;
    public final TaskFactory cardValidator;
    public final Vd.h localeProvider;
    public final RegistryFactory registryFactory;
    public final DependencyFactory billingGateway;
    public final ServiceProvider orderState;
    public final ConstantFactory logSink;
    public final ModuleRegistry networkModule;
    public final SessionFactory sessionStore;
    public final LocaleProvider remoteStore;
    /**
     * Wraps the string "FlowController"; the three StepFactory instances, several value factories
     * and the session and token stores share this one holder.
     */
    public final Vd.e logTag;
    public final SessionFactory tokenStore;
    public final ScopedProvider userRepository;
    public final CurrencyProvider currencyFormatter;
    public final RepositoryFactory addressBook;
    public final Vd.h promoProvider;
    public final Vd.e clientHolder;
    public final Vd.h httpClientProvider;
    public final Vd.h retryProvider;
    public final ScopedProvider cartRepository;
    public final ScopedGate debugFlags;
    public final DeepLinkFactory deepLinkHandler;
    public final Vd.h paymentProvider;
    public final Vd.h walletProvider;
    public final Vd.h featureFlags;
    public final RegistryFactory sessionTracker;
    public final CheckoutFlowFactory checkoutFlow;
    public final Vd.h summaryProvider;
    public final Vd.h orderProvider;
    public final Vd.h productProvider;
    public final Vd.h inventoryProvider;
    public final Vd.h priceProvider;
    public final Vd.h taxProvider;
    /**
     * Unlike promoProvider, orderProvider, addressProvider and legalProvider, this
     * SwitchingProvider is stored without going through Vd.c_2.b.
     */
    public final SwitchingProvider voucherHolder;
    public final Vd.h shippingProvider;
    public final Vd.h addressProvider;
    public final Vd.h cartProvider;
    public final ValueFactory locationProvider;
    public final Vd.h notificationProvider;
    public final ValueFactory loadingState;
    public final ScopedProvider errorState;
    public final Vd.h themeProvider;
    public final LocalStore localStore;
    public final ScopedGate crashReporter;
    public final ScopedGate analyticsHub;
    public final TaskFactory startupTask;
    public final OrderFactory onboardingFlow;
    public final ScopedProvider profileRepository;
    public final ScopedProvider permissionRepository;
    public final ValueFactory pushTokenState;
    public final ScopedGate trackingGate;
    public final ValueFactory appStartup;
    public final Vd.h legalProvider;
    public final Vd.h uiStateHolder;
    public final Vd.h hostConfig;

    /**
     * Every argument is stored or wrapped and then shared: localStore feeds repositoryHolder and
     * themeProvider, lockWaiter feeds startupFactory and analyticsHub, and configureSuccess
     * becomes clientHolder.
     */
    public FlowComponent(FlowConfig flowConfig, SourceModule sourceModule, ModuleRegistry moduleRegistry, ScopeProvider scopeProvider, LocaleProvider localeSource, LocalStore localStore, ClientProvider clientProvider, SoSourceLockWaiter lockWaiter, Integer integerValue, Application application, ConfigureSuccess configureSuccess, CloseableCoroutineScope scope) {
        super();
        // These stores are assigned first because repositoryHolder, cacheStore and the registry
        // providers read them through the fields.
        this.localStore = localStore;
        this.remoteStore = localeSource;
        this.networkModule = moduleRegistry;
        this.logTag = Vd.e.a("FlowController");
        // The three StepFactory instances differ only in their trailing 0, 1 and 2, and all three
        // go into flowRouter.
        this.primaryProvider = new StepFactory(flowConfig, this.logTag, 0);
        this.secondaryProvider = new StepFactory(flowConfig, this.logTag, 1);
        this.tertiaryProvider = new StepFactory(flowConfig, this.logTag, 2);
        // dispatcherProvider is read both by repositoryHolder and later by eventBusHolder, so it
        // is assigned before either.
        this.dispatcherProvider = Vd.c_2.b(ProviderKeys.CODE_6);
        this.repositoryHolder = new RepositoryFactory(this.localStore, this.dispatcherProvider, 1);
        this.cacheStore = new SourceFactory(this.remoteStore, 1);
        // sessionHolder joins repositoryHolder and cacheStore; sessionManager below adds
        // authRepository on top, and most later factories take sessionManager.
        this.sessionHolder = new DependencyProvider(this.repositoryHolder, this.cacheStore, 4);
        this.applicationHolder = Vd.e.a(application);
        this.contextProvider = Vd.c_2.b(new AppProvider(this.applicationHolder, 21));
        // appScopeHolder, apiScopeHolder and settingsScope all sit on networkModule: the first
        // takes contextProvider and the other two take appScopeHolder, so this one must come
        // first.
        this.appScopeHolder = new RegistryProvider(this.networkModule, this.contextProvider, 0);
        this.apiScopeHolder = new RegistryProvider(this.networkModule, this.appScopeHolder, 1);
        this.schedulerProvider = Vd.c_2.b(ConfigDao.SCHEDULER);
        // authRepository needs contextProvider, apiScopeHolder and schedulerProvider, which is why
        // schedulerProvider is assigned just above.
        this.authRepository = new ScopedProvider(this.contextProvider, this.apiScopeHolder, this.schedulerProvider, 0);
        this.sessionManager = new DependencyProvider(this.sessionHolder, this.authRepository, 29);
        this.settingsScope = new RegistryProvider(this.networkModule, this.appScopeHolder, 2);
        // userSession combines apiScopeHolder with settingsScope and is needed by flowRouter,
        // flowStateHolder and the link holders.
        this.userSession = new DependencyProvider(this.apiScopeHolder, this.settingsScope, 3);
        this.flowRouter = new FlowRouterFactory(this.primaryProvider, this.secondaryProvider, this.tertiaryProvider, this.sessionManager, this.userSession, 1);
        this.flowStateHolder = PaymentStateHolder.create(new ProcessingState(this.userSession));
        this.analyticsGate = new ScopedGate(scopeProvider, 0);
        // paymentGateway takes eight earlier parts, including analyticsGate, which is assigned
        // just before it.
        this.paymentGateway = new DependencyFactory(this.contextProvider, this.apiScopeHolder, this.analyticsGate, this.cacheStore, this.schedulerProvider, this.authRepository, this.sessionHolder, this.repositoryHolder);
        // Kept local because only the CardSubmitUseCase behind notificationHub uses it.
        Vd.h notificationSource = Vd.c_2.b(ConfigDao.NOTIFICATION_SOURCE);
        this.notificationHub = CardSubmitFactory.create(new CardSubmitUseCase(this.paymentGateway, this.userSession, notificationSource, 17));
        this.resourceProvider = new ValueFactory(this.contextProvider, 15);
        this.sharedLinks = LinkFactory.create(new LinkBuilder(this.contextProvider, this.paymentGateway, this.userSession, this.resourceProvider));
        this.linkHandler = DropdownSelectCallback.create(new ImageDownloader(this.sessionManager, this.paymentGateway, this.userSession, 17));
        this.deviceInfo = new SessionFactory(sourceModule, this.repositoryHolder, this.cacheStore, 3);
        // deviceScope and resultHolder stay local; resultHolder reaches the view state only
        // through viewStateFactory.
        ScopedProvider deviceScope = new ScopedProvider(this.deviceInfo, this.apiScopeHolder, this.settingsScope, 1);
        // The same LinkBuilder class backs sharedLinks, with userSession third and
        // resourceProvider last, and this holder, with deviceScope third and userSession last.
        Vd.e resultHolder = ResultFactory.create(new LinkBuilder(this.contextProvider, this.paymentGateway, deviceScope, this.userSession));
        // viewStateFactory gathers the router, the state holder and the four link and notification
        // holders, then goes into dependencyRoot.
        this.viewStateFactory = new ViewStateBuilder(this.flowRouter, this.flowStateHolder, this.notificationHub, this.sharedLinks, this.linkHandler, resultHolder, 0);
        this.eventBusHolder = PaymentDependencyProvider.of(new ProviderPair(this.dispatcherProvider, this.schedulerProvider));
        // integerValue is wrapped with Vd.e.b, while application, configureSuccess, scope and the
        // log tag string use Vd.e.a.
        Vd.e integerHolder = Vd.e.b(integerValue);
        this.dependencyRoot = new RootFactory(flowConfig, this.viewStateFactory, this.eventBusHolder, integerHolder, this.appScopeHolder, 0);
        this.clockProvider = Vd.c_2.b(new TaskFactory(this.contextProvider, 1));
        // navigationProvider and controllerProvider each hold a ControllerProvider over this
        // component, with kinds 0 and 1; this is passed while construction is still running, and
        // ControllerProvider reads it only inside get.
        this.navigationProvider = Vd.c_2.b(new ValueFactory(new ControllerProvider(this, 0), 29));
        this.controllerProvider = new ControllerProvider(this, 1);
        // stepGate needs clockProvider, navigationProvider and controllerProvider, so it comes
        // after all three.
        this.stepGate = new ScopedProvider(this.clockProvider, this.navigationProvider, this.controllerProvider, 8);
        this.eventTracker = new ConstantFactory(2);
        this.phoneProvider = Vd.c_2.b(new RegistryFactory(this.contextProvider, 5));
        this.formatter = new MessageFormatter();
        this.checkoutState = new ServiceProvider(this.phoneProvider, this.formatter, this.cacheStore, this.sessionManager, 2);
        this.cardValidator = new TaskFactory(this.applicationHolder, 25);
        this.localeProvider = Vd.c_2.b(ProviderKeys.CODE_5);
        ScopedProvider localeScope = new ScopedProvider(this.sessionHolder, this.authRepository, this.localeProvider, 22);
        // registryFactory is shared by billingGateway and, much later, the InjectionFactory behind
        // trackingGate.
        this.registryFactory = new RegistryFactory(this.applicationHolder, 7);
        // One helper instance is shared by the billing gateway and the order state.
        ConfigHelper configHelper = new ConfigHelper();
        this.billingGateway = new DependencyFactory(this.sessionManager, this.cardValidator, this.cacheStore, localeScope, this.apiScopeHolder, this.schedulerProvider, this.registryFactory, configHelper);
        this.orderState = new ServiceProvider(this.sessionManager, this.apiScopeHolder, this.schedulerProvider, configHelper, 3);
        this.logSink = new ConstantFactory(0);
        // tagValue is reassigned below, so sessionStore gets a ValueFactory built with 8 and
        // tokenStore a separate one built with 7; sessionStore must be built before the
        // reassignment.
        ValueFactory tagValue = new ValueFactory(this.logTag, 8);
        this.sessionStore = new SessionFactory(this.logTag, tagValue, this.sessionManager, 5);
        tagValue = new ValueFactory(this.logTag, 7);
        this.tokenStore = new SessionFactory(this.logTag, tagValue, this.sessionManager, 4);
        this.userRepository = new ScopedProvider(this.contextProvider, this.repositoryHolder, this.sessionManager, 9);
        LinkBuilder repositoryLinks = new LinkBuilder(this.contextProvider, this.userRepository, this.authRepository, this.sessionHolder);
        // repositoryInstance wraps a RepositoryHolder over repositoryLinks and is used only by
        // currencyFormatter.
        Vd.e repositoryInstance = Vd.e.a(new RepositoryHolder(repositoryLinks));
        this.currencyFormatter = new CurrencyProvider(repositoryInstance, this.resourceProvider, 0);
        DependencyProvider logDependency = new DependencyProvider(this.logTag, this.analyticsGate, 12);
        DependencyProvider gatewayDependency = new DependencyProvider(this.paymentGateway, this.sessionManager, 13);
        // addressBook is built from two local dependencies and then shared by promoProvider,
        // orderProvider and addressProvider.
        this.addressBook = new RepositoryFactory(logDependency, gatewayDependency, 4);
        // promoProvider, orderProvider and addressProvider take the same four parts; the last two
        // share one argument order and differ only in 8 versus 7, while this one puts logTag
        // second and uses 2.
        this.promoProvider = Vd.c_2.b(new SwitchingProvider(this.controllerProvider, this.logTag, this.addressBook, this.clockProvider, 2));
        // clientHolder must exist before httpClientProvider, which retryProvider and later
        // configBuilder build on.
        this.clientHolder = Vd.e.a(configureSuccess);
        this.httpClientProvider = Vd.c_2.b(new AppProvider(this.clientHolder, 22));
        this.retryProvider = Vd.c_2.b(new RegistryFactory(this.httpClientProvider, 11));
        this.cartRepository = new ScopedProvider(this.promoProvider, this.clockProvider, this.retryProvider, 7);
        ValueFactory debugValue = new ValueFactory(this.logTag, 14);
        this.debugFlags = new ScopedGate(debugValue, 6);
        int setFactoryFlag = Vd.i_2.e_3;
        // Sized for its twelve entries; the add order below is the order Vd.i_2 receives them, and
        // Collections.EMPTY_LIST is immutable, so nothing can be added to the second list.
        List providers = new ArrayList<>(12);
        List collectionProviders = Collections.EMPTY_LIST;
        providers.add(this.dependencyRoot);
        providers.add(this.stepGate);
        providers.add(this.eventTracker);
        providers.add(this.checkoutState);
        providers.add(this.billingGateway);
        providers.add(this.orderState);
        providers.add(this.logSink);
        providers.add(this.sessionStore);
        providers.add(this.tokenStore);
        providers.add(this.currencyFormatter);
        providers.add(this.cartRepository);
        providers.add(this.debugFlags);
        Vd.i_2 providerSet = new Vd.i_2(providers, collectionProviders);
        // providerGate carries the whole set into configBuilder, which paymentProvider then joins
        // with clientHolder.
        ScopedGate providerGate = new ScopedGate(providerSet, 3);
        // deepLinkHandler is used twice: through deepLinkValue for configBuilder and directly by
        // paneProvider.
        this.deepLinkHandler = new DeepLinkFactory(this.contextProvider, this.cacheStore, 0);
        ValueFactory deepLinkValue = new ValueFactory(this.deepLinkHandler, 0);
        ConfigBuilder configBuilder = new ConfigBuilder(providerGate, this.httpClientProvider, this.sessionManager, this.cacheStore, this.repositoryHolder, deepLinkValue);
        this.paymentProvider = Vd.c_2.b(new CheckoutFactory(configBuilder, this.clientHolder, 3));
        this.walletProvider = Vd.c_2.b(new RegistryFactory(this.navigationProvider, 3));
        this.featureFlags = Vd.c_2.b(ConfigDao.FEATURE_FLAGS);
        ScopedProvider checkoutScope = new ScopedProvider(this.contextProvider, this.cacheStore, this.repositoryHolder, 23);
        this.sessionTracker = new RegistryFactory(this.logTag, 10);
        RegistryFactory clientRegistry = new RegistryFactory(this.clientHolder, 4);
        // checkoutFlow takes ten parts; summaryProvider and cartProvider each pass this same
        // instance to their own Vd.c_2.b call.
        this.checkoutFlow = new CheckoutFlowFactory(this.contextProvider, this.featureFlags, this.sessionHolder, checkoutScope, this.authRepository, this.localeProvider, this.sessionTracker, this.cacheStore, this.resourceProvider, clientRegistry);
        this.summaryProvider = Vd.c_2.b(this.checkoutFlow);
        this.orderProvider = Vd.c_2.b(new SwitchingProvider(this.controllerProvider, this.addressBook, this.logTag, this.clockProvider, 8));
        Vd.c_2.b(new DeepLinkFactory(this.clientHolder, this.orderProvider, 2));
        this.productProvider = Vd.c_2.b(new RegistryFactory(this.clientHolder, 6));
        // inventoryProvider must exist before priceProvider, which takes it with productProvider,
        // navigationProvider, orderProvider, repositoryHolder and httpClientProvider.
        this.inventoryProvider = Vd.c_2.b(new PaymentFactory(this.sessionHolder, this.authRepository, this.sessionManager, this.cacheStore, this.repositoryHolder, this.localeProvider, 10));
        this.priceProvider = Vd.c_2.b(new PaymentFactory(this.productProvider, this.navigationProvider, this.orderProvider, this.repositoryHolder, this.httpClientProvider, this.inventoryProvider, 13));
        this.taxProvider = Vd.c_2.b(new RegistryFactory(this.contextProvider, 2));
        this.voucherHolder = new SwitchingProvider(this.formatter, this.phoneProvider, this.sessionManager, this.contextProvider, 6);
        // shippingProvider combines productProvider and paymentProvider and later reaches
        // uiStateHolder.
        this.shippingProvider = Vd.c_2.b(new DeepLinkFactory(this.productProvider, this.paymentProvider, 1));
        this.addressProvider = Vd.c_2.b(new SwitchingProvider(this.controllerProvider, this.addressBook, this.logTag, this.clockProvider, 7));
        this.cartProvider = Vd.c_2.b(this.checkoutFlow);
        this.locationProvider = new ValueFactory(this.navigationProvider, 3);
        // loadingState with 4 and pushTokenState with 2 are both built over this provider.
        this.notificationProvider = Vd.c_2.b(new PaymentFactory(this.paymentGateway, this.appScopeHolder, this.repositoryHolder, this.sessionManager, this.cacheStore, this.schedulerProvider, 3));
        this.loadingState = new ValueFactory(this.notificationProvider, 4);
        // errorState combines locationProvider, loadingState and clockProvider, and it is read by
        // paneProvider.
        this.errorState = new ScopedProvider(this.locationProvider, this.loadingState, this.clockProvider, 3);
        // themeProvider is built here because both startupFactory and hostConfig take it.
        this.themeProvider = Vd.c_2.b(new ScopedGate(this.localStore, 1));
        // This StartupFactory takes ten parts and no trailing number; hostConfig at the end uses
        // another argument list ending in 1.
        StartupFactory startupFactory = new StartupFactory(lockWaiter, this.applicationHolder, this.apiScopeHolder, this.settingsScope, this.analyticsGate, this.paymentGateway, this.cacheStore, this.repositoryHolder, this.themeProvider, this.sessionManager);
        this.crashReporter = new ScopedGate(clientProvider, 13);
        // summaryDependency is used only by analyticsHub, which also receives lockWaiter directly.
        DependencyFactory summaryDependency = new DependencyFactory(this.summaryProvider, startupFactory, this.crashReporter, this.cacheStore, this.loadingState, this.navigationProvider, this.featureFlags, this.repositoryHolder);
        this.analyticsHub = new ScopedGate(lockWaiter, summaryDependency);
        this.startupTask = new TaskFactory(this.sessionManager, 26);
        // The ProviderFactory and DependencyProvider built inline here are not reachable from any
        // field except through onboardingFlow.
        this.onboardingFlow = new OrderFactory(new ProviderFactory(0), this.sessionManager, this.repositoryHolder, this.contextProvider, this.appScopeHolder, this.cacheStore, new DependencyProvider(this.contextProvider, this.appScopeHolder, 0));
        // scopeHolder wraps the given coroutine scope and is shared by profileRepository and
        // legalProvider.
        Vd.e scopeHolder = Vd.e.a(scope);
        this.profileRepository = new ScopedProvider(this.onboardingFlow, scopeHolder, this.cacheStore, 4);
        // permissionRepository starts from PermissionDefaults.INSTANCE together with featureFlags
        // and sessionTracker.
        this.permissionRepository = new ScopedProvider(PermissionDefaults.INSTANCE, this.featureFlags, this.sessionTracker, 2);
        this.pushTokenState = new ValueFactory(this.notificationProvider, 2);
        this.trackingGate = new ScopedGate(new InjectionFactory(this.applicationHolder, this.deviceInfo, this.paymentGateway, this.appScopeHolder, this.cacheStore, this.crashReporter, this.registryFactory, 0), 2);
        this.appStartup = new ValueFactory(this.sessionManager, 1);
        this.legalProvider = Vd.c_2.b(new SwitchingProvider(this.paymentGateway, this.appScopeHolder, scopeHolder, this.cacheStore, 0));
        ValueFactory onboardingValue = new ValueFactory(this.onboardingFlow, 5);
        // paneProvider takes twenty earlier parts, so each of them, and the local onboardingValue,
        // must be assigned above this line.
        Vd.h paneProvider = Vd.c_2.b(new PaneFactory(this.deepLinkHandler, this.userRepository, this.repositoryHolder, this.cartProvider, this.sessionManager, this.cacheStore, this.errorState, this.analyticsHub, this.startupTask, this.resourceProvider, this.cardValidator, this.profileRepository, this.appScopeHolder, this.logTag, this.permissionRepository, this.pushTokenState, this.trackingGate, this.appStartup, this.legalProvider, onboardingValue));
        // A second SourceFactory over remoteStore with 0, separate from cacheStore, which was
        // built with 1.
        SourceFactory sourceFactory = new SourceFactory(this.remoteStore, 0);
        // uiStateHolder joins paneProvider, this source factory, clientHolder and
        // shippingProvider.
        this.uiStateHolder = Vd.c_2.b(new ServiceProvider(paneProvider, sourceFactory, this.clientHolder, this.shippingProvider, 12));
        // storeProvider stays local and is read only by hostConfig.
        Vd.h storeProvider = Vd.c_2.b(new DependencyProvider(this.repositoryHolder, this.cacheStore, 27));
        // hostConfig is assigned last, and it needs applicationHolder, the scope chain,
        // paymentGateway, themeProvider and sessionManager.
        this.hostConfig = Vd.c_2.b(new StartupFactory(this.applicationHolder, this.analyticsGate, this.apiScopeHolder, this.settingsScope, this.paymentGateway, storeProvider, this.cacheStore, this.themeProvider, this.sessionManager, 1));
    }
}
