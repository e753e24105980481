/*
 * Holds one static composition local whose default value comes from a LocalValueFactory created
 * with the argument 5.
 */
package app.checkout;

import payments.LocalValueFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Locals {
    public static final StaticProvidableCompositionLocal appLocal;

    static {
        LocalValueFactory factory = new LocalValueFactory(5);
        appLocal = new StaticProvidableCompositionLocal(factory);
    }
}
