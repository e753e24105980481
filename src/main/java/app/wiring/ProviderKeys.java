/*
 * Shared ValueProvider constants for codes 3 through 10, each created once when the class is
 * initialized, so every reference to a given constant gets the same instance; the components pass
 * several through ProviderFactory.cached.
 */
package app.wiring;

import app.component.ValueProvider;

public abstract class ProviderKeys {
    public static final ValueProvider CODE_3 = new ValueProvider(3);
    public static final ValueProvider CODE_4 = new ValueProvider(4);
    public static final ValueProvider CODE_5 = new ValueProvider(5);
    public static final ValueProvider CODE_6 = new ValueProvider(6);
    public static final ValueProvider CODE_7 = new ValueProvider(7);
    public static final ValueProvider CODE_8 = new ValueProvider(8);
    public static final ValueProvider CODE_9 = new ValueProvider(9);
    public static final ValueProvider CODE_10 = new ValueProvider(10);
}
