/*
 * Shares one ValueProvider each for kinds 0, 1 and 2, so callers reuse them instead of building
 * new ones.
 */
package app.component;

public abstract class ProviderHolder {
  public static final ValueProvider trueProvider = new ValueProvider(0);

  public static final ValueProvider customModeProvider = new ValueProvider(1);

  public static final ValueProvider setProvider = new ValueProvider(2);
}
