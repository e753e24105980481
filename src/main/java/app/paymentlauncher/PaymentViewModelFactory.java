/*
 * Builds the ConfigureSuccess view model by wiring its dependency graph by hand. create invokes
 * stateProvider for the launch state and takes the Application and a SavedStateHandle from the
 * creation extras. It wraps the state's values in Dagger instance factories and chains them
 * through factory classes, some memoized by DoubleCheck. It then derives a flag from the state's
 * concrete type, resolves the eager services, leaves two providers lazy and passes everything to
 * the ConfigureSuccess constructor. Any throwable, checked or not, leaves through rethrow
 * unchanged.
 */
package app.paymentlauncher;

import kotlinx.coroutines.Dispatchers;

import analytics.Analytics;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.checkout.CheckoutHelper;
import app.checkout.DependencyFactory;
import app.checkout.ServiceFactory;

import app.payments.DependencyProvider;

import app.paymentsheet.coroutines.AnalyticsTracker;
import app.paymentsheet.coroutines.CoroutineDispatcherHolder;
import app.paymentsheet.coroutines.CoroutineFactory;
import app.paymentsheet.coroutines.LinkActivityContractHelper;
import app.paymentsheet.coroutines.PaymentElementFactory;
import app.paymentsheet.coroutines.PaymentElementLauncher;

import app.ui.lambda.PaymentNavigationFactory;

import challenge.ChallengeProviderFactory;
import networking.ChallengeRepository;

import com.google.android.gms.internal.measurement.K1;

import core.ApiClient;
import core.ExtrasUtils;

import data.sync.SyncService;

import device.DeviceInfo;

import kotlin.NoWhenBranchMatchedException;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import I8.a_2;
import locale.LocaleProvider;
import locale.SourceFactory;

import metrics.TelemetryService;

import requests.RequestFactory;
import requests.RequestHolder;
import requests.RequestProvider;

import selection.CardPaymentSelection;
import selection.PaymentSelection;
import selection.SavedSelection;
import selection.Selection;

import telemetry.TelemetryProvider;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Invoked once per create call. Its result must be a PaymentLauncherState, or the cast in
     * create fails with ClassCastException.
     */
    public final kotlin.jvm.functions.Function0 stateProvider;

    public PaymentViewModelFactory(kotlin.jvm.functions.Function0 stateProvider2) {
        this.stateProvider = stateProvider2;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        try {
            PaymentLauncherState state = (PaymentLauncherState) this.stateProvider.invoke();
            Application application = ExtrasUtils.getApplication(extras);
            // createSavedStateHandle throws IllegalArgumentException when the extras lack the
            // saved state registry owner or view model store owner keys.
            SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            boolean setupOnly = state.isSetupOnly();
            // Both suppliers hold the same state object, so the secret and the URL they yield come
            // from the state read above.
            PaymentStateSupplier clientSecretSupplier = new PaymentStateSupplier(state, 0);
            PaymentStateSupplier returnUrlSupplier = new PaymentStateSupplier(state, 1);
            Set paymentMethodTypes = state.getPaymentMethodTypes();
            boolean liveMode = state.isLiveMode();
            // Null check: a null type set throws NullPointerException here, before any object is
            // built.
            paymentMethodTypes.getClass();
            RequestHolder requestHolder = new RequestHolder();
            CoroutineDispatcherHolder dispatcherHolder = new CoroutineDispatcherHolder();
            LocaleProvider localeProvider = new LocaleProvider();
            a_2 localeHolder = new a_2();
            Boolean setupOnlyValue = setupOnly;
            Boolean liveModeValue = liveMode;
            // InstanceFactory.create rejects null with NullPointerException. After that, every get
            // returns the wrapped value as is.
            Factory applicationFactory = InstanceFactory.create(application);
            Factory setupOnlyFactory = InstanceFactory.create(setupOnlyValue);
            // The same localeProvider feeds both SourceFactory instances, which differ only in
            // their int argument. It is also passed to SourceFactory.create further down.
            SourceFactory sourceFactory = new SourceFactory(localeProvider, 1);
            SourceFactory sourceFactory2 = new SourceFactory(localeProvider, 0);
            Factory clientSecretFactory = InstanceFactory.create(clientSecretSupplier);
            Factory paymentMethodTypesFactory = InstanceFactory.create(paymentMethodTypes);
            PaymentElementFactory paymentElementFactory = new PaymentElementFactory(applicationFactory, clientSecretFactory, paymentMethodTypesFactory, 0);
            RequestFactory requestFactory = new RequestFactory(requestHolder, applicationFactory, 0);
            Factory liveModeFactory = InstanceFactory.create(liveModeValue);
            // DoubleCheck.provider builds the CheckoutHelper result on the first get and returns
            // that one instance afterwards. The telemetry, navigation, challenge and API client
            // providers work the same way.
            Provider syncServiceProvider = DoubleCheck.provider(new CheckoutHelper(requestHolder, applicationFactory, setupOnlyFactory, sourceFactory, sourceFactory2, paymentElementFactory, clientSecretFactory, paymentMethodTypesFactory, requestFactory, liveModeFactory));
            Provider telemetryServiceProvider = DoubleCheck.provider(new TelemetryProvider(requestHolder, applicationFactory));
            Factory returnUrlFactory = InstanceFactory.create(returnUrlSupplier);
            CoroutineFactory coroutineFactory = new CoroutineFactory(dispatcherHolder, 0);
            ServiceFactory serviceFactory = new ServiceFactory(localeHolder, setupOnlyFactory, 1);
            DependencyProvider dependencyProvider = new DependencyProvider(serviceFactory, sourceFactory, 4);
            DependencyFactory dependencyFactory = new DependencyFactory(applicationFactory, clientSecretFactory, coroutineFactory, sourceFactory, paymentMethodTypesFactory, paymentElementFactory, dependencyProvider, serviceFactory);
            dagger.internal.Provider navigationProvider = DoubleCheck.provider(new PaymentNavigationFactory(applicationFactory, clientSecretFactory, dependencyFactory, serviceFactory, sourceFactory));
            dagger.internal.Provider challengeProvider = DoubleCheck.provider(new ChallengeProviderFactory(applicationFactory, clientSecretFactory, dependencyFactory, serviceFactory, sourceFactory, 3));
            Provider apiClientProvider = DoubleCheck.provider(new RequestProvider(requestHolder));
            // stateFlag depends on the state's concrete type. It is true for a SelectionState
            // holding a CardPaymentSelection, for AccountCaption and for ReadyState. It is false
            // for a SelectionState holding a PaymentSelection and for ProcessingState. For
            // SavedState it is true only when the selection is a SavedSelection. Example: a
            // ProcessingState gives false, a ReadyState gives true.
            boolean stateFlag;
            if (state instanceof SelectionState) {
                Selection selection = ((SelectionState) state).selection;
                // CardPaymentSelection is tested before PaymentSelection, so a selection that is
                // both gives true.
                if (selection instanceof CardPaymentSelection) {
                    stateFlag = true;
                } else {
                    if (!(selection instanceof PaymentSelection)) {
                        // A selection of neither type, null included, throws
                        // NoWhenBranchMatchedException and create fails.
                        throw new NoWhenBranchMatchedException();
                    }
                    stateFlag = false;
                }
            } else if (state instanceof AccountCaption || state instanceof ReadyState) {
                stateFlag = true;
            } else if (!(state instanceof ProcessingState)) {
                if (!(state instanceof SavedState)) {
                    // Any state type not matched above also throws, so each new subclass needs its
                    // own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                stateFlag = ((SavedState) state).selection instanceof SavedSelection;
            } else {
                stateFlag = false;
            }
            DependencyProvider returnUrlDependency = new DependencyProvider(clientSecretFactory, returnUrlFactory, 3);
            Object emptyValue = ConfigureSuccess.EMPTY;
            LinkActivityContractHelper elementType = LinkActivityContractHelper.PaymentElement;
            // SourceFactory.create is called separately for the launcher, the launcher's
            // repository and the view model's repository. resolveLogger is likewise called once
            // for each logger.
            kotlin.coroutines.CoroutineContext workContext = SourceFactory.create(localeProvider);
            // Two AnalyticsTracker instances are built from the same arguments: this one goes to
            // the launcher, a second one to the view model.
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(application, clientSecretSupplier, paymentMethodTypes);
            Analytics logger = ServiceFactory.resolveLogger(localeHolder, setupOnly);
            kotlin.coroutines.CoroutineContext repositoryContext = SourceFactory.create(localeProvider);
            ChallengeRepository challengeRepository = new ChallengeRepository(logger, repositoryContext);
            Analytics launcherLogger = ServiceFactory.resolveLogger(localeHolder, setupOnly);
            PaymentElementLauncher paymentElementLauncher = new PaymentElementLauncher(application, clientSecretSupplier, elementType, workContext, paymentMethodTypes, analyticsTracker, challengeRepository, launcherLogger);
            // These get calls build the sync and telemetry services now, before the view model
            // exists.
            SyncService syncService = (SyncService) syncServiceProvider.get();
            TelemetryService telemetryService = (TelemetryService) telemetryServiceProvider.get();
            // DoubleCheck.lazy defers creating navigation and challenge until the view model first
            // calls get, then reuses that instance.
            dagger.Lazy lazyNavigation = DoubleCheck.lazy(navigationProvider);
            dagger.Lazy lazyChallenge = DoubleCheck.lazy(challengeProvider);
            Analytics viewModelLogger = ServiceFactory.resolveLogger(localeHolder, setupOnly);
            kotlin.coroutines.CoroutineContext viewModelContext = SourceFactory.create(localeProvider);
            ChallengeRepository viewModelRepository = new ChallengeRepository(viewModelLogger, viewModelContext);
            AnalyticsTracker viewModelTracker = new AnalyticsTracker(application, clientSecretSupplier, paymentMethodTypes);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            K1.K(mainDispatcher);
            boolean isTablet = DeviceInfo.isTablet(application);
            ApiClient apiClient = (ApiClient) apiClientProvider.get();
            // Only the result of the state switch reaches the view model directly; the state's
            // other values arrive through the suppliers and factories built above.
            return new ConfigureSuccess(stateFlag, paymentElementLauncher, syncService, telemetryService, returnUrlDependency, lazyNavigation, lazyChallenge, viewModelRepository, viewModelTracker, mainDispatcher, handle, isTablet, apiClient);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes; it only lets the method end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown without wrapping.
        throw (T) thrown;
    }
}
