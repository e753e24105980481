/*
 * Holds a static Compose composition local whose default value comes from a LocalValueFactory
 * built with 1.
 */
package app.payments;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalPaymentState {
    public static final StaticProvidableCompositionLocal compositionLocal = new StaticProvidableCompositionLocal(new payments.LocalValueFactory(1));
}
