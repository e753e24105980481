/*
 * Builds a new FlowHandler each time get() is called, reading twenty-two injected sources at that
 * moment rather than at construction. The six ContextResolver fields hand over an already-held
 * value field, while the other sources are asked through get(). Every result is cast to the type
 * the FlowHandler constructor expects and passed in a fixed order, and one argument, a
 * ResultFactory, is created inline. Adding or moving a source therefore means checking each
 * position against that constructor.
 */
package app.component;

import app.payments.DependencyProvider;
import app.payments.MultiProviderSource;

import app.injection.ProcessingLayout;

import coroutines.CoroutineScope;

import app.delegates.EventChannel;
import app.delegates.EventSource;

import app.compose.lambdas.DebugLogger;

import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.lifecycle.LifecycleOwner;

import screen.ScreenStateHolder;

import java.util.Set;

import app.repository2.Repository;

import payment.analytics.AnalyticsTracker;

import errors.ErrorReporter;

import results.ResultFactory;

import view.props.MultiProvider;

public final class SheetStateProvider implements di.Provider2 {
  public final di.ProviderRef runtimeProvider;

  public final di.ContextResolver lifecycleOwnerProvider;

  public final MultiProviderSource stateProvider;

  public final di.ContextResolver flowProvider;

  public final di.ContextResolver resultProvider;

  public final di.ContextResolver callerProvider;

  public final di.ContextResolver registryProvider;

  public final di.ProviderRef contextProvider;

  /**
   * get() casts this source and the later ones by position, whatever their names: this one to
   * AnalyticsTracker, stateHandle to SheetViewModel, session to AccountCaption, analytics to
   * Repository, event to ScreenStateHolder, options and worker to DebugLogger, flag to Boolean,
   * set to Set, mode to ConfigureResult, cache to ErrorReporter, key to String and locale to
   * ProcessingLayout.
   */
  public final di.ProviderRef configProvider;

  public final di.ProviderRef stateHandleProvider;

  public final di.ProviderRef sessionProvider;

  public final di.ProviderRef analyticsProvider;

  public final di.ProviderRef eventProvider;

  public final di.ProviderRef optionsProvider;

  public final di.ProviderRef workerProvider;

  public final di.ProviderRef flagProvider;

  public final di.ProviderRef setProvider;

  public final di.ProviderRef modeProvider;

  public final di.ProviderRef cacheProvider;

  /**
   * Its value is unboxed with booleanValue(), so a null value throws NullPointerException inside
   * get().
   */
  public final di.ContextResolver enabledProvider;

  public final di.ProviderRef keyProvider;

  public final di.ProviderRef localeProvider;

  /**
   * Only stores the sources; none of them is read until get() runs.
   */
  public SheetStateProvider(di.ProviderRef runtimeProvider,
      di.ContextResolver lifecycleOwnerProvider, MultiProviderSource stateProvider,
      di.ContextResolver flowProvider, di.ContextResolver resultProvider,
      di.ContextResolver callerProvider, di.ContextResolver registryProvider,
      di.ProviderRef contextProvider, di.ProviderRef configProvider,
      di.ContextResolver stateHandleProvider, di.ProviderRef sessionProvider,
      di.ProviderRef analyticsProvider, di.ProviderRef eventProvider,
      di.ProviderRef optionsProvider, di.ProviderRef workerProvider, di.ProviderRef flagProvider,
      di.ProviderRef setProvider, di.ProviderRef modeProvider,
      DependencyProvider cacheProvider, di.ContextResolver enabledProvider,
      di.ContextResolver keyProvider, di.ProviderRef localeProvider) {
    this.runtimeProvider = runtimeProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    // The only MultiProviderSource field; its get() result is cast to MultiProvider.
    this.stateProvider = stateProvider;
    this.flowProvider = flowProvider;
    this.resultProvider = resultProvider;
    this.callerProvider = callerProvider;
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventProvider = eventProvider;
    this.optionsProvider = optionsProvider;
    this.workerProvider = workerProvider;
    this.flagProvider = flagProvider;
    this.setProvider = setProvider;
    this.modeProvider = modeProvider;
    this.cacheProvider = cacheProvider;
    this.enabledProvider = enabledProvider;
    this.keyProvider = keyProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // ResultFactory(28) is created fresh for each handler and sits between the session and
    // analytics sources in the argument list; flagProvider's Boolean is passed boxed, unlike
    // enabledProvider's.
    return new FlowHandler((CoroutineScope) runtimeProvider.get(), (LifecycleOwner) lifecycleOwnerProvider.value, (MultiProvider) stateProvider.get(), (EventSource) flowProvider.value, (EventChannel) resultProvider.value, (ActivityResultCaller) callerProvider.value, (ActivityResultRegistryOwner) registryProvider.value, (Context) contextProvider.get(), (AnalyticsTracker) configProvider.get(), (SheetViewModel) stateHandleProvider.get(), (AccountCaption) sessionProvider.get(), new ResultFactory(28), (Repository) analyticsProvider.get(), (ScreenStateHolder) eventProvider.get(), (DebugLogger) optionsProvider.get(), (DebugLogger) workerProvider.get(), (Boolean) flagProvider.get(), (Set) setProvider.get(), (ConfigureResult) modeProvider.get(), (ErrorReporter) cacheProvider.get(), ((Boolean) enabledProvider.value).booleanValue(), (String) keyProvider.get(), (ProcessingLayout) localeProvider.get());
  }
}
