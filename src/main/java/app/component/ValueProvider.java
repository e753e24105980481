/*
 * Implements a Dagger factory whose get() returns a value picked by kind, which is fixed at
 * construction. The value is one of: Boolean flags, EventReporter modes, Set values obtained from
 * fixed labels, the shared DefaultSettings instance, a ProcessingHelper, a coroutine scope or a
 * NavHostNavigator.
 */
package app.component;

import coroutines.Coroutines;
import coroutines.CoroutineDispatchers;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.K1;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Set;

import kotlinx.coroutines.Dispatchers;

import mainthread.ScopeFactory;

import app.navigation.NavHostNavigator;

import modules.ScopeModule;

import processing.ProcessingHelper;

import support.DefaultSettings;

public final class ValueProvider implements dagger.internal.Factory {
  public final int kind;

  public ValueProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return Boolean.TRUE;
      case 1:
        return EventReporter.Mode.Custom;
      case 2:
        return (Set) E1_2.J("PaymentSheet.FlowController");
      case 3:
        return Boolean.FALSE;
      case 4:
        return (Set) E1_2.J("PaymentElement.Autocomplete");
      case 5:
        DefaultSettings defaultSettings = DefaultSettings.instance;
        K1.K(defaultSettings);
        return defaultSettings;
      case 6:
        return Boolean.FALSE;
      case 7:
        return Boolean.FALSE;
      case 8:
        // Kind 8 builds a new ProcessingHelper on each get() call rather than returning a shared
        // value.
        return new ProcessingHelper();
      case 9:
        return EventReporter.Mode.Complete;
      case 10:
        return (Set) E1_2.J("PaymentSheet");
      case 11:
        Dispatchers defaultContext = CoroutineDispatchers.DEFAULT;
        return Coroutines.createScope(ScopeFactory.scope);
      default:
        // Any kind other than 0 to 11, negatives included, lands here and yields a new
        // NavHostNavigator on every call.
        return new NavHostNavigator();
    }
  }

  /**
   * Builds the kind 11 scope factory; the module argument is not kept.
   */
  public ValueProvider(ScopeModule module) {
    kind = 11;
  }
}
