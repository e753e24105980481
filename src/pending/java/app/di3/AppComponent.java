/*
 * Builds the app's dependency graph eagerly, all in one constructor. The Application,
 * SavedStateHandle, SheetState, PaymentConfig and AccountFlags arguments, and the component
 * itself, are wrapped as ContextResolver values. Every later provider is created from providers
 * made before it, and many are wrapped by ProviderFactory.scoped around ScopeKeys roots. The
 * ContextResolver fields assigned from notificationProvider onward each wrap one object built from
 * a bundle of earlier providers. Statement order is dependency order, because an unassigned final
 * field reads as null.
 */
package app.di3;

import app.api.ApiCallRepository;
import app.api.ResponseMapper;
import app.checkout.CheckoutStateHolder;
import app.checkout.GatewayFactory;
import app.checkout.PaymentFlowHost;
import app.checkout.ProviderHost;
import app.checkout.ServiceFactory;
import app.checkout.ServiceProvider;
import app.component.ConfigureComponent;
import app.compose.ComposeHost;
import app.composeui2.ComposeProvider;
import app.composite.CompositeProvider;
import app.config.PaymentConfig;
import app.configure.ConfigViewProvider;
import app.configure.ConfigureParams;
import app.context.ContextProvider;
import app.delegate.DelegateProvider;
import app.di.ContextResolver;
import app.di.DependencyFactory;
import app.di.ProviderFactory;
import app.di.ProviderRef;
import app.di2.SetupProvider;
import app.dispatch2.ProviderBundle;
import app.dispatch2.ServiceWrapper;
import app.dispatch8.DiscoverReadersCall;
import app.dispatch8.SheetState;
import app.effects.EffectFactory;
import app.effects.EffectProvider;
import app.factory.SwitchingFactory;
import app.flow.FlowProvider;
import app.flowstate.FlowStateProvider;
import app.group.LazyFactory;
import app.group.ProviderGroup;
import app.indexed.IndexedProvider;
import app.injection.SwitchingProvider;
import app.navigation.NavigationKeys;
import app.network.NetworkModule;
import app.paymentsheet.coroutines.ComboProvider;
import app.paymentsheet.coroutines.ScopedProvider;
import app.payments.DependencyProvider;
import app.payments.RemoteSourceFactory;
import app.paymentview.PaymentViewProvider;
import app.pool.PoolFactory;
import app.screen.ScreenStateHolder;
import app.screenstate.ScreenStateProvider;
import app.section.SectionFactory;
import app.serializers.AccountFlags;
import app.statekey.StateKeyProvider;
import app.ui.lambda.DiscoveryListenerImpl;
import app.ui.lambda.InlineContentLambda;
import app.update.UpdateSource;
import app.values.ValueFactory;
import dordevik.ui.screens.ScreenProvider;
import parcel.types.ProviderHolder;
import payments.ui.lambdas.LocalValueHolder;
import presentation.state.StateProvider;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

public final class AppComponent {
  /**
   * Kept as given, and also wrapped separately in contextProvider.
   */
  public final Application application;

  /**
   * Scoped provider over an IndexedProvider rooted at ScopeKeys.factoryScope; it is an input to
   * many of the providers below.
   */
  public final ProviderRef dataSourceProvider;

  /**
   * Resolver over the Application; it is the root of the storage, network, http, ui-input, id and
   * checkout providers.
   */
  public final ContextResolver contextProvider;

  public final ProviderRef storageProvider;

  public final ContextResolver ownerProvider;

  /**
   * Resolver over the SavedStateHandle, which is the input of apiFactory and of the history,
   * favorites, location and device factories.
   */
  public final ContextResolver savedStateProvider;

  public final ProviderRef dispatcherProvider;

  public final RemoteSourceFactory remoteDataSource;

  public final ServiceProvider repositoryProvider;

  public final ProviderRef apiClientProvider;

  public final ProviderRef loggerProvider;

  public final SwitchingFactory apiFactory;

  public final ProviderRef apiServiceProvider;

  public final ContextResolver configProvider;

  public final ProviderHost configHolder;

  public final ContextResolver accountProvider;

  public final ProviderRef authProvider;

  public final ProviderRef sessionProvider;

  public final ProviderRef clientProvider;

  public final ProviderRef clockProvider;

  public final ProviderRef coreProvider;

  public final ProviderRef networkProvider;

  public final ComboProvider paymentProvider;

  public final ProviderRef httpProvider;

  public final ProviderRef uiProvider;

  public final DependencyProvider viewModelFactory;

  public final IndexedProvider idProvider;

  public final ProviderRef stateProvider;

  public final RemoteSourceFactory navigatorProvider;

  public final ProviderRef linkProvider;

  public final ComboProvider cardProvider;

  public final IndexedProvider tokenProvider;

  public final ProviderRef sessionGateway;

  public final SwitchingProvider formProvider;

  public final ProviderRef schedulerProvider;

  public final ProviderRef eventProvider;

  public final DependencyProvider searchProvider;

  public final ComboProvider cartProvider;

  public final ProviderRef historyProvider;

  public final ProviderRef favoritesProvider;

  public final ComboProvider orderProvider;

  public final ServiceFactory analyticsProvider;

  public final ServiceProvider checkoutProvider;

  public final IndexedProvider sharingProvider;

  public final ContextResolver notificationProvider;

  public final ContextResolver walletProvider;

  public final ComboProvider paymentSheetProvider;

  public final DependencyProvider addressProvider;

  public final IndexedProvider taxProvider;

  public final IndexedProvider shippingProvider;

  public final ProviderRef locationProvider;

  public final CompositeProvider pricingProvider;

  public final IndexedProvider discountProvider;

  public final ContextResolver refundProvider;

  public final ProviderRef connectionProvider;

  public final ProviderRef deviceProvider;

  public final ProviderRef resourceProvider;

  public final ProviderRef timerProvider;

  public final IndexedProvider retryProvider;

  public final ResponseMapper mapperProvider;

  public final ContextResolver reportProvider;

  public final SwitchingProvider fileProvider;

  public final IndexedProvider uploadProvider;

  public final ContextResolver syncProvider;

  public final ContextResolver cacheSyncProvider;

  public final ContextResolver exportProvider;

  public final DependencyProvider rewardProvider;

  public final ContextResolver paymentMethodProvider;

  public final ContextResolver billingProvider;

  public final ContextResolver subscriptionProvider;

  public final ContextResolver ledgerProvider;

  public final ContextResolver invoiceProvider;

  public final ContextResolver receiptProvider;

  public final DependencyProvider statusProvider;

  public final ContextResolver verificationProvider;

  public final ContextResolver identityProvider;

  public final IndexedProvider consentProvider;

  public final DependencyProvider localeProvider;

  public final IndexedProvider themeProvider;

  public final ContextResolver flagProvider;

  public final ContextResolver featureProvider;

  public final ContextResolver experimentProvider;

  public final ContextResolver telemetryProvider;

  /**
   * Parameter names do not match the fields they feed. ownerProvider goes into savedStateProvider,
   * configProvider and accountProvider hold a SheetState and a PaymentConfig, and savedState holds
   * AccountFlags.
   */
  public AppComponent(NetworkModule networkModule, ProviderPair configParams, AccountFlags savedState, SavedStateHandle ownerProvider, Application application, SheetState configProvider, PaymentConfig accountProvider) {
    this.application = application;
    // This scope root is needed only for dataSourceProvider.
    ProviderRef factoryScopeProvider = ProviderFactory.scoped(ScopeKeys.factoryScope);
    this.dataSourceProvider = ProviderFactory.scoped(new IndexedProvider(factoryScopeProvider, 9));
    this.contextProvider = ContextResolver.of(application);
    this.storageProvider = ProviderFactory.scoped(new ProviderHost(this.contextProvider, 16));
    // Hands out this component before its remaining fields are assigned, so it should be read
    // through only after construction returns.
    this.ownerProvider = ContextResolver.of(this);
    this.savedStateProvider = ContextResolver.of(ownerProvider);
    // ApiCallRepository.INSTANCE is one shared object; every screen-level bundle built at the end
    // receives dispatcherProvider.
    this.dispatcherProvider = ProviderFactory.scoped(ApiCallRepository.INSTANCE);
    ProviderRef viewModelScopeProvider = ProviderFactory.scoped(ScopeKeys.viewModelScope);
    // An unscoped factory combining the network module, the data source and the view-model scope;
    // it is reused by repositoryProvider, uiInputProvider and linkProvider.
    this.remoteDataSource = new RemoteSourceFactory(networkModule, this.dataSourceProvider, viewModelScopeProvider, 3);
    ProviderRef lazyScopeProvider = ProviderFactory.scoped(ScopeKeys.lazyScope);
    // lazyScopeProvider is passed twice, directly and inside the inner DependencyProvider, so both
    // positions see the same scoped wrapper.
    this.repositoryProvider = new ServiceProvider(this.remoteDataSource, new DependencyProvider(lazyScopeProvider, this.dataSourceProvider, 11), lazyScopeProvider, this.dataSourceProvider, 4);
    // This singletonScope root feeds both loggerProvider and linkProvider.
    this.apiClientProvider = ProviderFactory.scoped(ScopeKeys.singletonScope);
    this.loggerProvider = ProviderFactory.scoped(new IndexedProvider(this.apiClientProvider, 10));
    // apiFactory is wrapped by ProviderFactory.scoped twice, here and again for sessionGateway,
    // which gives two separate wrappers over one factory.
    this.apiFactory = new SwitchingFactory(this.savedStateProvider, 12);
    this.apiServiceProvider = ProviderFactory.scoped(this.apiFactory);
    this.configProvider = ContextResolver.of(configProvider);
    // configHolder is left unscoped, unlike storageProvider, which wraps a ProviderHost in the
    // same way.
    this.configHolder = new ProviderHost(this.configProvider, 18);
    this.accountProvider = ContextResolver.of(accountProvider);
    // authProvider and accountIndexedProvider both derive from accountProvider and are then paired
    // into sessionProvider.
    this.authProvider = ProviderFactory.scoped(new ProviderHost(this.accountProvider, 15));
    ProviderRef accountIndexedProvider = ProviderFactory.scoped(new IndexedProvider(this.accountProvider, 4));
    this.sessionProvider = ProviderFactory.scoped(new DependencyProvider(this.authProvider, accountIndexedProvider, 15));
    // clientProvider joins the api service, the config holder and the session; repository, logger
    // and client later go together into coreProvider, stateServiceProvider, taxSource and
    // resourceProvider.
    this.clientProvider = ProviderFactory.scoped(new ComboProvider(this.apiServiceProvider, this.configHolder, this.sessionProvider, 5));
    this.clockProvider = ProviderFactory.scoped(ScopeKeys.activityScope);
    // savedState is the only constructor argument resolved with ofNullable rather than of.
    ContextResolver flagsResolver = ContextResolver.ofNullable(savedState);
    // coreProvider joins six providers and becomes a hub: payment, search, paymentSheet, address,
    // discount, locale, the mapper and several effect combos all take it.
    this.coreProvider = ProviderFactory.scoped(new DiscoveryListenerImpl(this.repositoryProvider, this.loggerProvider, this.clientProvider, this.clockProvider, this.dataSourceProvider, flagsResolver, 2));
    this.networkProvider = ProviderFactory.scoped(new IndexedProvider(this.contextProvider, 3));
    this.paymentProvider = new ComboProvider(this.coreProvider, this.accountProvider, this.networkProvider, 16);
    this.httpProvider = ProviderFactory.scoped(new SwitchingFactory(this.contextProvider, 6));
    ProviderRef paymentIndexed = ProviderFactory.scoped(new IndexedProvider(this.paymentProvider, 11));
    // uiProvider is built in two stages. uiInputProvider combines context, remote source, data
    // source, http and the indexed payment provider. It then feeds the outer CompositeProvider
    // with payment, clock and account.
    ProviderRef uiInputProvider = ProviderFactory.scoped(new CompositeProvider(this.contextProvider, this.remoteDataSource, this.dataSourceProvider, this.httpProvider, paymentIndexed, 0));
    this.uiProvider = ProviderFactory.scoped(new CompositeProvider(this.contextProvider, this.paymentProvider, this.clockProvider, this.accountProvider, uiInputProvider, 5));
    this.viewModelFactory = new DependencyProvider(this.dataSourceProvider, this.uiProvider, 7);
    this.idProvider = new IndexedProvider(this.contextProvider, 8);
    ServiceProvider stateServiceProvider = new ServiceProvider(this.repositoryProvider, this.clientProvider, this.idProvider, this.loggerProvider, 5);
    // Scopes a ScopedProvider over stateServiceProvider, which reuses repository, client and
    // logger together with the new idProvider.
    this.stateProvider = ProviderFactory.scoped(new ScopedProvider(stateServiceProvider, 9));
    IndexedProvider stateIndexed = new IndexedProvider(this.stateProvider, 14);
    // The casts require stateIndexed to be a DependencyFactory and accountProvider a ProviderRef
    // at runtime; otherwise construction throws ClassCastException.
    this.navigatorProvider = new RemoteSourceFactory(this.stateProvider, (DependencyFactory) stateIndexed, (ProviderRef) this.accountProvider, 13);
    this.linkProvider = ProviderFactory.scoped(new DependencyProvider(this.apiClientProvider, this.remoteDataSource, 14));
    this.cardProvider = new ComboProvider(this.repositoryProvider, this.sessionProvider, this.loggerProvider, 12);
    ProviderRef apiFactoryProvider = ProviderFactory.scoped(this.apiFactory);
    this.tokenProvider = new IndexedProvider(this.configProvider, 6);
    // sessionGateway gathers nine providers and is in turn the source of formProvider,
    // checkoutProvider, statusProvider, consentProvider, themeProvider and the verification
    // bundle.
    this.sessionGateway = ProviderFactory.scoped(new GatewayFactory(this.linkProvider, this.clientProvider, this.cardProvider, apiFactoryProvider, this.clockProvider, this.dataSourceProvider, this.configHolder, this.idProvider, this.tokenProvider, 2));
    this.formProvider = new SwitchingProvider(this.sessionGateway, this.stateProvider, this.apiServiceProvider, this.tokenProvider, 4);
    this.schedulerProvider = ProviderFactory.scoped(NavigationKeys.INSTANCE);
    // eventProvider is the one provider that receives ownerProvider, and with it the component
    // itself.
    this.eventProvider = ProviderFactory.scoped(new DiscoverReadersCall(this.ownerProvider, this.savedStateProvider, this.dispatcherProvider, this.viewModelFactory, this.navigatorProvider, this.formProvider, this.uiProvider, this.dataSourceProvider, this.schedulerProvider, this.networkProvider, this.configProvider, 0));
    this.searchProvider = new DependencyProvider(this.coreProvider, this.accountProvider, 16);
    this.cartProvider = new ComboProvider(this.viewModelFactory, this.uiProvider, this.dataSourceProvider, 6);
    // history, favorites, location and device are separate scoped SwitchingFactory instances over
    // savedStateProvider that differ only in their trailing integer; httpProvider instead uses
    // contextProvider.
    this.historyProvider = ProviderFactory.scoped(new SwitchingFactory(this.savedStateProvider, 11));
    this.favoritesProvider = ProviderFactory.scoped(new SwitchingFactory(this.savedStateProvider, 9));
    this.orderProvider = new ComboProvider(this.schedulerProvider, this.historyProvider, this.favoritesProvider, 24);
    // This is where the ProviderPair argument enters the graph, through a ValueFactory.
    this.analyticsProvider = new ServiceFactory(new ValueFactory(configParams, 1), this.uiProvider, 5);
    this.checkoutProvider = new ServiceProvider(this.contextProvider, this.analyticsProvider, this.sessionGateway, this.accountProvider, 9);
    this.sharingProvider = new IndexedProvider(this.configProvider, 7);
    // ConfigureParams takes its eleven providers by position, so swapping two ProviderRef
    // arguments would still compile but would rewire the screen.
    this.notificationProvider = ContextResolver.of(new UpdateSource(new ConfigureParams(this.dispatcherProvider, this.searchProvider, this.paymentProvider, this.schedulerProvider, this.uiProvider, this.cartProvider, this.dataSourceProvider, this.orderProvider, this.checkoutProvider, this.configHolder, this.sharingProvider)));
    // The wallet bundle keeps seven of the notification inputs in the same relative order, leaving
    // out dataSource, checkout, configHolder and sharing.
    ProviderBundle bundle = new ProviderBundle(this.dispatcherProvider, this.searchProvider, this.paymentProvider, this.schedulerProvider, this.uiProvider, this.cartProvider, this.orderProvider);
    this.walletProvider = ContextResolver.of(new ServiceWrapper(bundle));
    // Same three inputs as paymentProvider and combo8; the three differ only in their trailing
    // integers 16, 18 and 19.
    this.paymentSheetProvider = new ComboProvider(this.coreProvider, this.accountProvider, this.networkProvider, 18);
    this.addressProvider = new DependencyProvider(this.coreProvider, this.accountProvider, 26);
    // One scoped wrapper shared by taxProvider and shippingProvider, which wrap it with 16 and 13.
    ProviderRef taxSource = ProviderFactory.scoped(new ComboProvider(this.repositoryProvider, this.clientProvider, this.loggerProvider, 13));
    this.taxProvider = new IndexedProvider(taxSource, 16);
    this.shippingProvider = new IndexedProvider(taxSource, 13);
    this.locationProvider = ProviderFactory.scoped(new SwitchingFactory(this.savedStateProvider, 10));
    this.pricingProvider = new CompositeProvider(this.locationProvider, this.uiProvider, this.dispatcherProvider, this.dataSourceProvider, this.schedulerProvider, 6);
    this.discountProvider = new IndexedProvider(this.coreProvider, 19);
    // This CheckoutStateHolder takes twelve providers by position; the same type is reused with
    // different argument lists for the flag, feature and experiment screens.
    this.refundProvider = ContextResolver.of(new ScreenProvider(new CheckoutStateHolder(this.accountProvider, this.paymentSheetProvider, this.addressProvider, this.paymentProvider, this.taxProvider, this.shippingProvider, this.uiProvider, this.pricingProvider, this.schedulerProvider, this.discountProvider, this.dataSourceProvider, this.dispatcherProvider)));
    // connectionProvider and timerProvider share savedState and dataSource inputs and differ only
    // in 5 versus 6.
    this.connectionProvider = ProviderFactory.scoped(new DependencyProvider(this.savedStateProvider, this.dataSourceProvider, 5));
    this.deviceProvider = ProviderFactory.scoped(new SwitchingFactory(this.savedStateProvider, 13));
    this.resourceProvider = ProviderFactory.scoped(new CompositeProvider(this.repositoryProvider, this.clientProvider, this.loggerProvider, this.dataSourceProvider, this.savedStateProvider, 4));
    this.timerProvider = ProviderFactory.scoped(new DependencyProvider(this.savedStateProvider, this.dataSourceProvider, 6));
    this.retryProvider = new IndexedProvider(this.timerProvider, 15);
    // Needs connection, device, resource and retry, so it must follow their assignments; this
    // unscoped ResponseMapper is reused by the report, feature and verification bundles.
    this.mapperProvider = new ResponseMapper(this.clockProvider, this.accountProvider, this.connectionProvider, this.deviceProvider, this.coreProvider, this.resourceProvider, this.retryProvider);
    // resourceDep and resourceDep2 share their inputs and differ only in 25 versus 22; they fill
    // separate slots of the report parameters.
    DependencyProvider resourceDep = new DependencyProvider(this.resourceProvider, this.accountProvider, 25);
    DependencyProvider resourceDep2 = new DependencyProvider(this.resourceProvider, this.accountProvider, 22);
    this.reportProvider = ContextResolver.of(new ConfigViewProvider(new ConfigureParams(this.dispatcherProvider, this.uiProvider, this.apiServiceProvider, this.mapperProvider, resourceDep, this.paymentProvider, this.schedulerProvider, this.cartProvider, this.dataSourceProvider, resourceDep2, this.orderProvider)));
    this.fileProvider = new SwitchingProvider(this.resourceProvider, this.apiServiceProvider, this.connectionProvider, this.accountProvider, 3);
    this.uploadProvider = new IndexedProvider(this.resourceProvider, 18);
    this.syncProvider = ContextResolver.of(new ComposeProvider(new PoolFactory(this.dispatcherProvider, this.fileProvider, this.deviceProvider, this.uploadProvider, this.uiProvider, this.paymentProvider, this.schedulerProvider, this.dataSourceProvider, 6)));
    InlineContentLambda inlineLambda = new InlineContentLambda(this.paymentProvider, this.deviceProvider, this.uiProvider, this.dispatcherProvider);
    this.cacheSyncProvider = ContextResolver.of(new FlowProvider(inlineLambda));
    // combo3, combo4 and combo5 share dispatcher, core and account and differ only in 15, 14 and
    // 20; all go into EffectFactory alongside fifteen other arguments.
    ComboProvider combo3 = new ComboProvider(this.dispatcherProvider, this.coreProvider, this.accountProvider, 15);
    ComboProvider combo4 = new ComboProvider(this.dispatcherProvider, this.coreProvider, this.accountProvider, 14);
    ComboProvider combo5 = new ComboProvider(this.dispatcherProvider, this.coreProvider, this.accountProvider, 20);
    ComboProvider combo6 = new ComboProvider(this.coreProvider, this.dataSourceProvider, this.accountProvider, 17);
    IndexedProvider contextIndexed = new IndexedProvider(this.contextProvider, 0);
    DependencyProvider stateDep = new DependencyProvider(this.stateProvider, this.accountProvider, 23);
    ComboProvider combo8 = new ComboProvider(this.coreProvider, this.accountProvider, this.networkProvider, 19);
    EffectFactory effects = new EffectFactory(combo3, this.paymentSheetProvider, combo4, combo5, this.uiProvider, this.networkProvider, this.viewModelFactory, combo6, this.paymentProvider, contextIndexed, this.pricingProvider, this.schedulerProvider, stateDep, this.dataSourceProvider, this.orderProvider, this.timerProvider, combo8, this.dispatcherProvider);
    this.exportProvider = ContextResolver.of(new EffectProvider(effects));
    this.rewardProvider = new DependencyProvider(this.resourceProvider, this.accountProvider, 19);
    // ComposeHost is filled through its fields rather than a constructor; the six assignments must
    // run before it is wrapped in LocalValueHolder.
    ComposeHost host = new ComposeHost();
    host.rewardProvider = this.rewardProvider;
    host.paymentProvider = this.paymentProvider;
    host.deviceProvider = this.deviceProvider;
    host.uiProvider = this.uiProvider;
    host.dataSourceProvider = this.dataSourceProvider;
    host.dispatcherProvider = this.dispatcherProvider;
    this.paymentMethodProvider = ContextResolver.of(new LocalValueHolder(host));
    PaymentFlowHost paymentHost = new PaymentFlowHost(this.dispatcherProvider, this.deviceProvider, this.fileProvider, this.uiProvider, this.rewardProvider, this.schedulerProvider, this.paymentProvider, this.dataSourceProvider, this.retryProvider);
    this.billingProvider = ContextResolver.of(new FlowStateProvider(paymentHost));
    DependencyProvider coreAccountDep = new DependencyProvider(this.coreProvider, this.accountProvider, 20);
    SectionFactory sectionFactory = new SectionFactory(coreAccountDep, this.dispatcherProvider, this.uiProvider, this.schedulerProvider, this.dataSourceProvider);
    this.subscriptionProvider = ContextResolver.of(new ContextProvider(sectionFactory));
    // ledger and invoice each get their own ProviderGroup built from identical arguments, one
    // wrapped in LazyFactory and the other in DelegateProvider.
    this.ledgerProvider = ContextResolver.of(new LazyFactory(new ProviderGroup(this.dispatcherProvider, this.paymentProvider, this.locationProvider, this.uiProvider, this.schedulerProvider, this.dataSourceProvider)));
    this.invoiceProvider = ContextResolver.of(new DelegateProvider(new ProviderGroup(this.dispatcherProvider, this.paymentProvider, this.locationProvider, this.uiProvider, this.schedulerProvider, this.dataSourceProvider)));
    // A second InlineContentLambda, built from different providers than the one behind
    // cacheSyncProvider.
    InlineContentLambda inlineLambda2 = new InlineContentLambda(this.dispatcherProvider, this.schedulerProvider, this.historyProvider, this.cartProvider);
    this.receiptProvider = ContextResolver.of(new ProviderHolder(inlineLambda2));
    // statusProvider must be assigned here, ahead of the verification and flag bundles that read
    // it.
    this.statusProvider = new DependencyProvider(this.accountProvider, this.sessionGateway, 24);
    // The inner RemoteSourceFactory is built inline from configHolder, a fresh ResponseMapper
    // separate from mapperProvider, and a SetupProvider; its casts must hold at runtime for
    // construction to succeed.
    this.verificationProvider = ContextResolver.of(new ConfigureComponent(new ConfigureParams(this.dispatcherProvider, this.checkoutProvider, this.viewModelFactory, this.uiProvider, this.paymentProvider, this.schedulerProvider, this.dataSourceProvider, this.orderProvider, new RemoteSourceFactory((ProviderRef) this.configHolder, (ProviderRef) new ResponseMapper(this.sessionGateway, this.statusProvider, this.analyticsProvider, this.paymentProvider, this.schedulerProvider, this.networkProvider, this.pricingProvider), (DependencyFactory) new SetupProvider(this.sessionGateway, this.paymentProvider, this.rewardProvider, this.analyticsProvider, this.mapperProvider, this.uiProvider, this.schedulerProvider, this.networkProvider, this.dataSourceProvider, 2), 12), this.tokenProvider, this.pricingProvider)));
    DependencyProvider accountCoreDep = new DependencyProvider(this.accountProvider, this.coreProvider, 17);
    // The identity host reuses the PaymentFlowHost type with a different list of nine providers
    // from the billing host.
    PaymentFlowHost paymentHost2 = new PaymentFlowHost(this.dispatcherProvider, this.uiProvider, this.pricingProvider, this.paymentProvider, accountCoreDep, this.schedulerProvider, this.checkoutProvider, this.sharingProvider, this.apiServiceProvider);
    this.identityProvider = ContextResolver.of(new StateProvider(paymentHost2));
    // consentProvider and themeProvider both wrap sessionGateway, with 12 and 17, and are used
    // together by the flag and feature screens.
    this.consentProvider = new IndexedProvider(this.sessionGateway, 12);
    this.localeProvider = new DependencyProvider(this.accountProvider, this.coreProvider, 21);
    this.themeProvider = new IndexedProvider(this.sessionGateway, 17);
    this.flagProvider = ContextResolver.of(new ScreenStateHolder(new CheckoutStateHolder(this.dispatcherProvider, this.paymentProvider, this.consentProvider, this.localeProvider, this.schedulerProvider, this.uiProvider, this.themeProvider, this.dataSourceProvider, this.configHolder, this.statusProvider, this.apiServiceProvider, this.pricingProvider)));
    this.featureProvider = ContextResolver.of(new StateKeyProvider(new CheckoutStateHolder(this.dispatcherProvider, this.uiProvider, this.apiServiceProvider, this.themeProvider, this.paymentProvider, this.consentProvider, this.connectionProvider, this.localeProvider, this.rewardProvider, this.mapperProvider, this.schedulerProvider, this.dataSourceProvider)));
    // resourceAccountDep and combo12 are built only for the experiment screen's
    // CheckoutStateHolder.
    DependencyProvider resourceAccountDep = new DependencyProvider(this.resourceProvider, this.accountProvider, 18);
    ComboProvider combo12 = new ComboProvider(this.accountProvider, this.deviceProvider, this.resourceProvider, 21);
    this.experimentProvider = ContextResolver.of(new ScreenStateProvider(new CheckoutStateHolder(this.dispatcherProvider, this.uiProvider, this.apiServiceProvider, this.cartProvider, resourceAccountDep, combo12, this.uploadProvider, this.paymentProvider, this.schedulerProvider, this.dataSourceProvider, this.searchProvider, this.orderProvider)));
    // The telemetry bundle reuses the ProviderBundle type with a different seven-provider list,
    // including favorites, timer and discount.
    this.telemetryProvider = ContextResolver.of(new PaymentViewProvider(new ProviderBundle(this.dispatcherProvider, this.favoritesProvider, this.timerProvider, this.schedulerProvider, this.uiProvider, this.discountProvider, this.dataSourceProvider)));
  }
}
