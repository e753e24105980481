/*
 * A single Dagger Factory type serves many bindings, and the kind fixed at construction picks
 * which value get() returns. Some kinds build a new object on each call, such as MenuController,
 * DefaultComponent and the coroutine scopes, while others return shared instances or constants.
 * Several kinds give the same result: for example, 7 and 12 both give the IO dispatcher, and 8,
 * 14, 26, 27 and 28 all give DefaultConfig.INSTANCE.
 */
package providers;

import bacs.mandate.DiscoveryCallbackImpl;

import app.cvc.ui.SingletonHolder;
import app.di2.DependencyModule;
import app.provider.ValueSupplier;

import components.DefaultComponent;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import kotlin.coroutines.CoroutineContext;

import settings.DefaultConfig;

import scopes.ScopeFactory;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import composite.CompositeDependency;

import defaults.DefaultDependency;

import flags.FeatureFlags;

import app.compose.lambdas.DefaultSpec;
import app.compose.lambdas.FlagConfig;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.K1;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import durations.DurationConstants;

import factories.DefaultFactory;

import java.util.Set;

import payment.element.PaymentElementDefaults;

import content.InlineContentLambda;

public final class DependencyFactory implements Factory {

    /**
     * Values 0 to 28 select a case; any other value, negatives included, returns a new
     * PaymentElementDefaults.
     */
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call builds a new MenuController around the shared DiscoveryCallbackImpl
                // instance.
                return new MenuController(DiscoveryCallbackImpl.INSTANCE);
            case 1:
                return new DefaultComponent();
            case 2:
                // Pairs a fresh DefaultDependency with the shared SingletonHolder instance.
                return new CompositeDependency(new DefaultDependency(), SingletonHolder.INSTANCE);
            case 3:
                return new DefaultDependency();
            case 4:
                return new ValueSupplier(12);
            case 5:
                return Boolean.FALSE;
            case 6:
                // Kinds 6 and 10 pass CustomerSheet to E1_2.J and 17 passes
                // EmbeddedPaymentElement; the result is cast to Set.
                return (Set) E1_2.J("CustomerSheet");
            case 7: {
                Dispatchers coroutineContextType = CoroutineDispatchers.DEFAULT;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The dispatcher goes through K1.K before being returned, as does the config in
                // every DefaultConfig case.
                K1.K(dispatcher);
                return dispatcher;
            }
            case 8: {
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                K1.K(defaultConfig);
                return defaultConfig;
            }
            case 9:
                // The supplier is still called, but its value is dropped and the condition is the
                // constant false, so this always returns DISABLED_VALUE.
                FeatureFlags.supplier.get();
                return Boolean.FALSE.booleanValue() ? DurationConstants.ENABLED_VALUE : DurationConstants.DISABLED_VALUE;
            case 10:
                return (Set) E1_2.J("CustomerSheet");
            case 11:
                return Boolean.FALSE;
            case 12: {
                Dispatchers coroutineContextType = CoroutineDispatchers.DEFAULT;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                K1.K(dispatcher);
                return dispatcher;
            }
            case 13:
                // Of the Boolean cases, only 13 returns true; 5, 11 and 15 return false.
                return Boolean.TRUE;
            case 14: {
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                K1.K(defaultConfig);
                return defaultConfig;
            }
            case 15:
                return Boolean.FALSE;
            case 16:
                return EventReporter.Mode.Embedded;
            case 17:
                return (Set) E1_2.J("EmbeddedPaymentElement");
            case 18: {
                Dispatchers coroutineContextType = CoroutineDispatchers.DEFAULT;
                // Returns the shared ScopeFactory.context itself, whereas 20 and 22 wrap the same
                // context in a new scope on each call.
                CoroutineContext coroutineScopeHolder = ScopeFactory.context;
                K1.K(coroutineScopeHolder);
                return coroutineScopeHolder;
            }
            case 19:
                return new DependencyModule();
            case 20: {
                Dispatchers coroutineContextType = CoroutineDispatchers.DEFAULT;
                return Coroutines.createScope(ScopeFactory.context);
            }
            case 21:
                return InlineContentLambda.INSTANCE;
            case 22: {
                Dispatchers coroutineContextType = CoroutineDispatchers.DEFAULT;
                return Coroutines.createScope(ScopeFactory.context);
            }
            case 23: {
                // A new FlagConfig with enabled set to true on every call.
                FlagConfig flagConfig = new FlagConfig();
                flagConfig.enabled = true;
                return flagConfig;
            }
            case 24:
                return new DefaultSpec();
            case 25:
                return new DefaultFactory();
            case 26: {
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                K1.K(defaultConfig);
                return defaultConfig;
            }
            case 27: {
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                K1.K(defaultConfig);
                return defaultConfig;
            }
            case 28: {
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                K1.K(defaultConfig);
                return defaultConfig;
            }
            default:
                return new PaymentElementDefaults();
        }
    }
}
