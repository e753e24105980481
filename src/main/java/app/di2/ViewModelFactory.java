/*
 * Factory that builds a new ConfirmationHost from thirteen injected providers each time get()
 * runs. The constructor only stores the providers. get() then asks each one for a value in a fixed
 * order, casts it to the type ConfirmationHost expects at that position, and passes it on. The
 * providers decide whether those dependencies are shared or fresh per call.
 */
package app.di2;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import confirmation.ConfirmationHandler;

import core.PaymentStateHolder;

import app.di.ConfirmationViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.model.Metadata;

import payment.analytics.AnalyticsTracker;

import repository.RepositoryFlow;

import scope.WorkScope;

import settings.ConfirmationConfig;

import sheet.PaymentSheetState;

public final class ViewModelFactory implements Factory {

    public final Provider sheetStateProvider;

    public final Provider confirmationHandlerProvider;
    public final Provider metadataProvider;
    public final Provider confirmationConfigProvider;
    public final Provider viewModelProvider;
    public final Provider discoveryProvider;
    public final Provider analyticsProvider;
    public final Provider stateHolderProvider;
    public final Provider repositoryProvider;
    /**
     * The lifecycle owner and result caller are held as Factory rather than Provider, but get()
     * reads them the same way as the others.
     */
    public final Factory lifecycleOwnerProvider;
    public final Factory resultCallerProvider;
    public final Provider scopeProvider;
    public final Provider dependenciesProvider;

    /**
     * Arguments map one-to-one onto fields in declaration order. Swapping two same-typed providers
     * still compiles, but the wrong value then reaches get(), where its cast throws
     * ClassCastException.
     */
    public ViewModelFactory(Factory sheetState, Provider provider, Factory metadata, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Factory lifecycleOwner, Factory resultCaller, Provider provider8, Provider provider9) {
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
        // Nothing is read from the providers until this call. A provider that returns the wrong
        // type fails its cast before ConfirmationHost is constructed, and no partial host is
        // produced.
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
                (LifecycleOwner) this.lifecycleOwnerProvider.get(),
                (ActivityResultCaller) this.resultCallerProvider.get(),
                (WorkScope) this.scopeProvider.get(),
                (Dependencies) this.dependenciesProvider.get());
    }
}
