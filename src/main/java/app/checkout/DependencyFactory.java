/*
 * One Factory class serves four bindings, chosen by the constructor that ran: kind 0 builds a
 * PoolFactory, kind 1 a PaymentElementLauncher, kind 2 a SheetController and kind 3 a
 * SheetEventReporter. The eight provider fields are shared across kinds, so the same field holds a
 * different dependency in each. get resolves the fields in a fixed order, casts each result to the
 * type its kind expects and passes them to the constructor. Any throwable from a provider or
 * constructor leaves get as it was thrown.
 */
package app.checkout;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.compose.lambdas.ScopeHolder;
import kotlin.coroutines.CoroutineContext;
import app.di.AnalyticsTrackerProvider;
import app.di2.DataSourceProvider;
import app.injection.SwitchingProvider;
import app.pane.Pane;
import app.payments.HostProvider;
import app.payments.SessionHost;
import app.paymentsheet.coroutines.DownloaderProvider;
import app.paymentsheet.coroutines.LabelProvider;
import app.paymentsheet.coroutines.LinkActivityContractHelper;
import app.paymentsheet.coroutines.LinkConfig;
import app.paymentsheet.coroutines.PaymentElementLauncher;

import assets.AssetSource;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.core.PoolFactory;

import kotlinx.coroutines.GlobalScope;

import confirmation.AssetSourceProvider;
import confirmation.PaneProvider;

import data.DataSource;

import errors.ErrorReporter;

import app.compose.ComposeHost;

import inject.ContextResolver;
import inject.LazyProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

import integrity.ErrorListener;

import java.util.Set;

import launcher.SheetController;

import link.LinkSettings;

import listeners.ErrorListenerProvider;

import logging.Analytics;

import parcel.ImageDownloader;

import payment.analytics.AnalyticsTracker;

import session.EventHandler;

import sources.SourceFactory;

import tracking.SheetEventReporter;

import values.TextProvider;

public final class DependencyFactory implements Factory {
    /**
     * Field names do not describe contents: each constructor assigns its arguments to these eight
     * fields in its own order, and get reads them back per kind.
     */
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider analyticsProvider;
    public final Provider resourcesProvider;
    public final Provider repositoryProvider;
    public final Provider modeProvider;
    public final Provider stateProvider;
    public final Provider cardProvider;
    public final int kind;

    /**
     * Kind 0: analyticsProvider holds a HostProvider and configProvider a SourceFactory; get casts
     * them back to read a ComposeHost and a CoroutineContext.
     */
    public DependencyFactory(ContextResolver contextProvider,
                             SwitchingProvider resourcesProvider,
                             AnalyticsTrackerProvider repositoryProvider,
                             ServiceFactory modeProvider,
                             HostProvider analyticsProvider,
                             LazyProvider stateProvider,
                             Provider cardProvider,
                             SourceFactory configProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.modeProvider = modeProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.cardProvider = cardProvider;
        this.configProvider = configProvider;
    }

    /**
     * Kind 1: plain providers in positional order; repositoryProvider holds a Factory that yields
     * the LinkActivityContractHelper.
     */
    public DependencyFactory(Provider contextProvider,
                             Provider resourcesProvider,
                             Factory repositoryProvider,
                             Provider modeProvider,
                             Provider stateProvider,
                             Provider cardProvider,
                             Provider configProvider,
                             Provider analyticsProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.modeProvider = modeProvider;
        this.stateProvider = stateProvider;
        this.cardProvider = cardProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Kind 2: configProvider holds the DownloaderProvider and analyticsProvider the
     * AssetSourceProvider; cardProvider is a TextProvider read as a String.
     */
    public DependencyFactory(Provider contextProvider,
                             ErrorListenerProvider resourcesProvider,
                             Provider repositoryProvider,
                             DownloaderProvider configProvider,
                             Provider modeProvider,
                             Provider stateProvider,
                             TextProvider cardProvider,
                             AssetSourceProvider analyticsProvider) {
        this.kind = 2;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.modeProvider = modeProvider;
        this.stateProvider = stateProvider;
        this.cardProvider = cardProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Kind 3: configProvider is a DataSourceProvider, analyticsProvider a LabelProvider, and
     * resourcesProvider a Factory that yields the CoroutineContext.
     */
    public DependencyFactory(Provider contextProvider,
                             DataSourceProvider configProvider,
                             LabelProvider analyticsProvider,
                             Factory resourcesProvider,
                             PaneProvider repositoryProvider,
                             Provider modeProvider,
                             Provider stateProvider,
                             ServiceFactory cardProvider) {
        this.kind = 3;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.modeProvider = modeProvider;
        this.stateProvider = stateProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved one at a time in the listed order. If one throws, the ones after
        // it are never called and no object is built.
        try {
            switch (this.kind) {
                case 0: {
                    SessionHost sessionHost = (SessionHost) contextProvider.get();
                    EventHandler eventHandler = (EventHandler) resourcesProvider.get();
                    AnalyticsTracker analytics = (AnalyticsTracker) repositoryProvider.get();
                    CheckoutStore store = (CheckoutStore) modeProvider.get();
                    ComposeHost host = (ComposeHost) ((HostProvider) analyticsProvider).get();
                    CheckoutSettings settings = (CheckoutSettings) cardProvider.get();
                    CoroutineContext context = (CoroutineContext) configProvider.get();
                    // stateProvider is handed over unresolved, so PoolFactory receives the
                    // provider itself rather than a value from it.
                    return new PoolFactory(sessionHost, eventHandler, analytics, store, host, stateProvider, settings, context);
                }

                case 1: {
                    Context context = (Context) contextProvider.get();
                    Function0 action = (Function0) resourcesProvider.get();
                    LinkActivityContractHelper linkHelper = (LinkActivityContractHelper) repositoryProvider.get();
                    CoroutineContext context1 = (CoroutineContext) modeProvider.get();
                    Set set = (Set) stateProvider.get();
                    LinkConfig linkConfig = (LinkConfig) cardProvider.get();
                    LinkSettings linkSettings = (LinkSettings) configProvider.get();
                    Analytics analytics = (Analytics) analyticsProvider.get();
                    return new PaymentElementLauncher(context, action, linkHelper, context1, set, linkConfig, linkSettings, analytics);
                }

                case 2: {
                    ErrorReporter reporter = (ErrorReporter) contextProvider.get();
                    ErrorListener listener = (ErrorListener) resourcesProvider.get();
                    CoroutineContext context = (CoroutineContext) repositoryProvider.get();
                    ImageDownloader downloader = (ImageDownloader) ((DownloaderProvider) configProvider).get();
                    Function0 action = (Function0) modeProvider.get();
                    Set set = (Set) stateProvider.get();
                    // The String comes from the TextProvider stored in cardProvider.
                    String s = (String) cardProvider.get();
                    AssetSource source = (AssetSource) ((AssetSourceProvider) analyticsProvider).get();
                    // The controller is given GlobalScope rather than a scope taken from a
                    // provider.
                    return new SheetController(reporter, listener, GlobalScope.INSTANCE, context, downloader, action, set, s, source);
                }

                // Covers kind 3, the only other value the constructors set.
                default: {
                    AnalyticsTracker analytics = (AnalyticsTracker) contextProvider.get();
                    DataSource provider = (DataSource) ((DataSourceProvider) configProvider).get();
                    // For kind 3 the String is read from the LabelProvider, and the tracker from
                    // contextProvider.
                    String s = (String) ((LabelProvider) analyticsProvider).get();
                    CoroutineContext context = (CoroutineContext) resourcesProvider.get();
                    Pane pane = (Pane) repositoryProvider.get();
                    ScopeHolder scope = (ScopeHolder) modeProvider.get();
                    EventReporter.Mode mode = (EventReporter.Mode) stateProvider.get();
                    Analytics analytics1 = (Analytics) cardProvider.get();
                    return new SheetEventReporter(analytics, provider, s, context, pane, scope, mode, analytics1);
                }
            }
        } catch (Throwable e) {
            // Catching Throwable lets checked exceptions from providers reach the caller of get
            // unwrapped. Writing throw before the call lets the compiler treat this branch as
            // ending get, even though rethrowUnchecked never returns.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Works through generic erasure: the cast to T is unchecked and removed at compile time,
        // so the Throwable is thrown as is, while the call site infers T as an unchecked type.
        throw (T) thrown;
    }
}
