/*
 * Builds the state holder for one sheet. The constructor wires a FlowComponent to this model, the
 * application, the sheet id and a coroutine scope from ViewModelKt. It then creates a
 * null-initialised state flow with a FlowHolder over it, derives statusFlow and an ads gateway
 * from the saved state, tracks a SessionStarted event and launches a SessionStarter coroutine.
 * getState reads the saved entry under the key state.
 */
package app.component;

import coroutines.Coroutines;

import flows.FlowHolder;
import flows.FlowHelper;
import flows.MutableStateFlow;

import app.ui.lambda.ScreenLambda;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import accounts.AccountState;

import adsgateway.AdsGatewayFactory;

import app.recovery.SoSourceLockWaiter;

import config.ConfigCache;

import helpers.CoroutineHelper;

import payment.analytics.AnalyticsTracker;
import payment.analytics.SessionStarted;

import providers.LocaleProvider;
import providers.ProviderFactory;
import providers.ScopeProvider;

import registry.ModuleRegistry;

import startup.SessionStarter;

public final class SheetViewModel extends AndroidViewModel {
  public boolean initialized;

  public final SavedStateHandle savedState;

  public final FlowComponent component;

  public final MutableStateFlow flowState;

  public final FlowHolder eventsFlow;

  public final FlowHolder statusFlow;

  public final com.unity3d.ads.core.domain.capability.a_2 adsGateway;

  /**
   * volatile makes a write on one thread visible to reads on other threads.
   */
  public volatile AccountState lazyStore;

  public SheetViewModel(Application application, SavedStateHandle savedStateHandle,
      Integer sheetId) {
    super(application);
    this.savedState = savedStateHandle;
    final CloseableCoroutineScope scope = ViewModelKt.a(this);
    component = new FlowComponent(new ScreenLambda(), new ProviderFactory(), new ModuleRegistry(), new CoroutineHelper(), new LocaleProvider(), new ScopeProvider(), new ConfigCache(), new SoSourceLockWaiter(), sheetId, application, this, scope);
    MutableStateFlow state = FlowHelper.createStateFlow(null);
    flowState = state;
    eventsFlow = new FlowHolder(state);
    statusFlow = savedStateHandle.b(null, "state");
    adsGateway = AdsGatewayFactory.create(this, savedStateHandle);
    // Needs the component built above; tracking runs synchronously, before the coroutine is
    // launched.
    AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component).summaryProvider.get();
    analyticsTracker.track(new SessionStarted(analyticsTracker.source), null);
    Coroutines.launch(ViewModelKt.a(this), null, null, new SessionStarter(this, null, 5), 3);
  }

  public final SheetState getState() {
    // The cast to SheetState makes a stored value of another type fail here with
    // ClassCastException, while null passes through.
    return (SheetState) savedState.a("state");
  }
}
