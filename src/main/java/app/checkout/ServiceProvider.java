/*
 * Factory whose get builds one of thirteen object graphs from four stored providers, with the
 * graph chosen by the type index set at construction. Every branch calls get on the providers it
 * uses and then calls new on its result type, so repeated get calls on one factory return distinct
 * outer objects; whether inner dependencies are shared depends on those providers. Several
 * branches cast a provider to a concrete factory type before calling get, so the providers passed
 * in must match what the chosen branch expects, or get throws ClassCastException. The second
 * constructor is a shortcut for type 1.
 */
package app.checkout;

import android.app.Application;
import android.content.Context;

import account.AccountRepository;
import account.AccountService;
import kotlin.jvm.functions.Function0;
import analytics.Analytics;
import api.NetworkService;
import app.bridge.Delegate;
import cache.ImageCache;
import cardreader.CardReaderRef;
import challenge.ChallengeCoordinator;
import component.FlowStore;
import component.SheetComponent;
import androidx.lifecycle.AndroidViewModel;
import app.compose.ComposeHost;
import config.ConfigHolder;
import configprovider.ConfigSourceProvider;
import configsource.ConfigSource;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import data.DataStore;
import di.ViewModelHolder;
import errors.ErrorReporter;
import image.ImageLoader;
import impl.ComponentImpl;
import inject.ActionProvider;
import inject.DelegateProvider;
import injection.InjectionProvider;
import link.LinkConfigRef;
import P9.ConfigHolderRef;
import linkapi.LinkApiClient;
import network.AuthRef;
import networking.NetworkClientRef;
import Ib.ConfigRef;
import config.PaymentConfig;
import payments.CardSubmitProvider;
import payments.ComposeHostProvider;
import app.payments.DependencyProvider;
import payments.ReporterProvider;
import app.core.PoolFactory;
import dagger.internal.InstanceFactory;
import provider.MapProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.DataRefreshCoordinator;
import repository.RepositoryProvider;
import repository.RepositoryType;
import result.ResultSource;
import service.ServiceSource;
import session.SessionHandle;
import sheet.PaymentSheetState;
import source.SourceFactory;
import state.StateHolderImpl;
import sync.SyncService;
import sync.SyncSource;
import app.payments.parts.ViewHolderTag;
import tasks.SessionTask;
import usecase.CardSubmitUseCase;
import workflow.WorkflowRepository;

import java.util.Map;
import java.util.Set;

/**
 * Factory whose {@code type} selects the object built by {@link #get()}.
 */
public final class ServiceProvider implements Factory {
    /**
     * Values 0 to 11 select the matching case; any other value, including a negative one, builds a
     * SheetComponent.
     */
    public final int type;

    public final Provider first;

    public final Provider second;

    /**
     * This field is declared before third. The first constructor stores its fourth argument here,
     * while the second constructor stores its third argument here.
     */
    public final Provider fourth;

    public final Provider third;

    public ServiceProvider(Provider providerRef, Provider providerRef2, Provider providerRef3, Provider providerRef4, int i) {
        this.type = i;
        this.first = providerRef;
        this.second = providerRef2;
        // Arguments three and four go to third and fourth in that order, regardless of the field
        // declaration order.
        this.third = providerRef3;
        this.fourth = providerRef4;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.first.get();
                // Type 0 passes the first provider's value, then the values from second, third and
                // fourth, each after a cast to its concrete provider type.
                return new com.google.firebase.messaging.t(savedStateHolder, (InlineContentLambda) ((SessionProvider) this.second).get(), (ComposeHost) ((ComposeHostProvider) this.third).get(), (PoolFactory) ((DependencyFactory) this.fourth).get());
            case 1:
                ReporterProvider reporterProvider = (ReporterProvider) this.first.get();
                ConfigHolder configHolder = (ConfigHolder) this.second.get();
                // Type 1 reads fourth before third, and it places the pool factory third and the
                // compose host last in the constructor, the reverse of type 0's order for those
                // two values.
                PoolFactory poolFactory = (PoolFactory) ((DependencyFactory) this.fourth).get();
                return new com.google.firebase.messaging.t(reporterProvider, configHolder, poolFactory, (ComposeHost) ((ComposeHostProvider) this.third).get());
            case 2:
                ImageLoader imageLoader = (ImageLoader) this.first.get();
                // Type 2 supplies the shared DispatcherHolder.dispatcher along with the four
                // provided values.
                return new ComponentImpl(imageLoader, DispatcherHolder.dispatcher, (RepositoryType) ((RepositoryProvider) this.second).get(), (CoroutineContext) this.third.get(), (ErrorReporter) this.fourth.get());
            case 3:
                ErrorReporter errorReporter = (ErrorReporter) this.first.get();
                // A new ImageCache is built on every call, so no two components from this branch
                // share one.
                ImageCache imageCache = new ImageCache();
                Function0 actionCallback = (Function0) this.second.get();
                Set set = (Set) this.third.get();
                Delegate delegate = (Delegate) ((DelegateProvider) this.fourth).get();
                return new ComponentImpl(errorReporter, imageCache, actionCallback, set, delegate);
            case 4:
                NetworkClientRef networkClientRef = (NetworkClientRef) this.first.get();
                ViewHolderTag viewHolderTag = (ViewHolderTag) ((DependencyProvider) this.second).get();
                CardReaderRef cardReaderRef = (CardReaderRef) this.third.get();
                Analytics analytics = (Analytics) this.fourth.get();
                // Type 4 reads the providers in field order and passes them straight to
                // NetworkService; only second is cast, to DependencyProvider.
                return new NetworkService(networkClientRef, viewHolderTag, cardReaderRef, analytics);
            case 5:
                NetworkService networkService = (NetworkService) this.first.get();
                LinkConfigRef linkConfigRef = (LinkConfigRef) this.second.get();
                ConfigSource configSource = (ConfigSource) ((ConfigSourceProvider) this.third).get();
                return new LinkApiClient(networkService, linkConfigRef, configSource, (AuthRef) this.fourth.get());
            case 6:
                PaymentFlowHost flowHost = (PaymentFlowHost) ((InjectionProvider) this.first).get();
                SessionHandle sessionHandle = (SessionHandle) ((InstanceFactory) this.second).get();
                ErrorReporter errorReporterRef = (ErrorReporter) ((DependencyProvider) this.third).get();
                // The coroutine context comes from the SourceFactory's source through
                // defaultContext instead of from get, so the fourth provider must be a
                // SourceFactory.
                CoroutineContext defaultContext = SourceFactory.defaultContext(((SourceFactory) this.fourth).source);
                SessionTask sessionTask = new SessionTask(flowHost, sessionHandle, errorReporterRef, defaultContext);
                return sessionTask;
            case 7:
                CoroutineScope coroutineScope = (CoroutineScope) this.first.get();
                WorkflowRepository workflowRepository = (WorkflowRepository) this.second.get();
                // Type 7 casts third to ActionProvider and fourth to CardSubmitProvider before
                // reading them, and it uses first and second as plain providers.
                return new ViewModelHolder(coroutineScope, workflowRepository, (Function0) ((ActionProvider) this.third).get(), (CardSubmitUseCase) ((CardSubmitProvider) this.fourth).get());
            case 8:
                DataRefreshCoordinator dataRefreshCoordinator = (DataRefreshCoordinator) this.first.get();
                PaymentSheetState paymentSheetState = (PaymentSheetState) this.second.get();
                ResultSource resultSource = (ResultSource) this.third.get();
                ComposeHost composeHost = (ComposeHost) ((ComposeHostProvider) this.fourth).get();
                // Type 8 builds t from four provided values, with the compose host last, as in
                // type 1.
                com.google.firebase.messaging.t bundle = new com.google.firebase.messaging.t(dataRefreshCoordinator, paymentSheetState, resultSource, composeHost);
                return bundle;
            case 9:
                Application application = (Application) this.first.get();
                // Type 9 requires second to be a ServiceFactory, and it reads the other three as
                // plain providers.
                AccountRepository accountRepositoryRef = (AccountRepository) ((ServiceFactory) this.second).get();
                ConfigHolderRef configHolderRef = (ConfigHolderRef) this.third.get();
                PaymentConfig paymentConfig = (PaymentConfig) this.fourth.get();
                return new AccountService(application, accountRepositoryRef, configHolderRef, paymentConfig);
            case 10:
                SyncSource syncSource = (SyncSource) this.first.get();
                Map map = (Map) ((MapProvider) this.second).get();
                // The Boolean is unboxed, so a null from the third provider throws
                // NullPointerException here.
                boolean booleanValue = ((Boolean) ((InstanceFactory) this.third).get()).booleanValue();
                Context context = (Context) ((InstanceFactory) this.fourth).get();
                // The map comes from a MapProvider and the context from an InstanceFactory, and
                // both are cast before get is called.
                SyncService syncService = new SyncService(syncSource, map, booleanValue, context);
                return syncService;
            case 11:
                DataStore dataStore = (DataStore) this.first.get();
                // The same unboxing rule as type 10 applies: the second provider must return a
                // non-null Boolean.
                boolean booleanValue2 = ((Boolean) ((InstanceFactory) this.second).get()).booleanValue();
                Function0 actionCallback2 = (Function0) ((InstanceFactory) this.third).get();
                Set set2 = (Set) ((InstanceFactory) this.fourth).get();
                ChallengeCoordinator challengeCoordinator = new ChallengeCoordinator(dataStore, booleanValue2, actionCallback2, set2);
                return challengeCoordinator;
            default:
                ConfigRef configRef = (ConfigRef) this.first.get();
                // The default branch uses ioContext rather than the defaultContext that type 6
                // uses, and it gives every SheetComponent its own new StateHolderImpl.
                CoroutineContext ioContext = SourceFactory.ioContext(((SourceFactory) this.second).source);
                AndroidViewModel sheetViewModel = (AndroidViewModel) this.third.get();
                StateHolderImpl stateHolderImpl = new StateHolderImpl();
                SheetComponent sheetComponent = new SheetComponent(configRef, ioContext, sheetViewModel, stateHolderImpl, (FlowStore) this.fourth.get());
                return sheetComponent;
        }
    }

    /**
     * Type 1 shortcut: the dependency factory goes to fourth and the compose-host provider goes to
     * third, which matches the casts in case 1.
     */
    public ServiceProvider(InstanceFactory contextResolver, ServiceSource serviceSource, DependencyFactory dependencyFactory, ComposeHostProvider composeHostProvider) {
        this.type = 1;
        this.first = contextResolver;
        this.second = serviceSource;
        this.fourth = dependencyFactory;
        this.third = composeHostProvider;
    }
}
