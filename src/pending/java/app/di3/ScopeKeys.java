/*
 * Six shared NavigationEffectBlock constants built with the integers 0 to 5; AppComponent passes
 * several of them to ProviderFactory.scoped as roots for its providers.
 */
package app.di3;

public abstract class ScopeKeys {

  public static final NavigationEffectBlock singletonScope = new NavigationEffectBlock(0);
  public static final NavigationEffectBlock factoryScope = new NavigationEffectBlock(1);
  public static final NavigationEffectBlock activityScope = new NavigationEffectBlock(2);
  public static final NavigationEffectBlock viewModelScope = new NavigationEffectBlock(3);
  public static final NavigationEffectBlock serviceScope = new NavigationEffectBlock(4);
  public static final NavigationEffectBlock lazyScope = new NavigationEffectBlock(5);
}
