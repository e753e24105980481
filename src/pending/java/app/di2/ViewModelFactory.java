package app.di2;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import confirmation.ConfirmationHandler;

import core.PaymentStateHolder;

import inject.ContextResolver;
import inject.Provider2;
import inject.ProviderRef;

import app.model.Metadata;

import payment.analytics.AnalyticsTracker;

import repository.RepositoryFlow;

import scope.WorkScope;

import settings.ConfirmationConfig;

import sheet.PaymentSheetState;

/**
 * Each get builds a new ConfirmationHost and calls every provider again.
 */
public final class ViewModelFactory implements Provider2 {

    public final ProviderRef sheetStateProvider;

    public final ProviderRef confirmationHandlerProvider;
    public final ProviderRef metadataProvider;
    public final ProviderRef confirmationConfigProvider;
    public final ProviderRef viewModelProvider;
    public final ProviderRef discoveryProvider;
    public final ProviderRef analyticsProvider;
    public final ProviderRef stateHolderProvider;
    public final ProviderRef repositoryProvider;
    public final ContextResolver lifecycleOwnerProvider;
    public final ContextResolver resultCallerProvider;
    public final ProviderRef scopeProvider;
    public final ProviderRef dependenciesProvider;

    /**
     * Arguments map to fields by position. Swapping two providers still compiles, and the mismatch
     * surfaces only as a failed cast in get.
     */
    public ViewModelFactory(ContextResolver sheetState, ProviderRef provider, ContextResolver metadata, ProviderRef provider2, ProviderRef provider3, ProviderRef provider4, ProviderRef provider5, ProviderRef provider6, ProviderRef provider7, ContextResolver lifecycleOwner, ContextResolver resultCaller, ProviderRef provider8, ProviderRef provider9) {
        this.sheetStateProvider = sheetState;
        this.confirmationHandlerProvider = provider;
        this.metadataProvider = metadata;
        this.confirmationConfigProvider = provider2;
        this.viewModelProvider = provider3;
        this.discoveryProvider = provider4;
        this.analyticsProvider = provider5;
        this.stateHolderProvider = provider6;
        this.repositoryProvider = provider7;
        this.lifecycleOwnerProvider = lifecycleOwner;
        this.resultCallerProvider = resultCaller;
        this.scopeProvider = provider8;
        this.dependenciesProvider = provider9;
    }

    @Override
    public final Object get() {
        // The argument order must match the ConfirmationHost constructor. The lifecycle owner and
        // result caller are read from each resolver's value field, not through get.
        return new ConfirmationHost(
                (PaymentSheetState) this.sheetStateProvider.get(),
                (ConfirmationHandler) this.confirmationHandlerProvider.get(),
                (Metadata) this.metadataProvider.get(),
                (ConfirmationConfig) this.confirmationConfigProvider.get(),
                (ConfirmationViewModel) this.viewModelProvider.get(),
                (DiscoveryCallbackImpl) this.discoveryProvider.get(),
                (AnalyticsTracker) this.analyticsProvider.get(),
                (PaymentStateHolder) this.stateHolderProvider.get(),
                (RepositoryFlow) this.repositoryProvider.get(),
                (LifecycleOwner) this.lifecycleOwnerProvider.value,
                (ActivityResultCaller) this.resultCallerProvider.value,
                (WorkScope) this.scopeProvider.get(),
                (Dependencies) this.dependenciesProvider.get());
    }
}
