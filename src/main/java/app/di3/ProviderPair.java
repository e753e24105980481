/*
 * Holds two mutable Provider references, set directly or through the two-argument constructor.
 */
package app.di3;

import dagger.internal.Provider;

public final class ProviderPair {
  public Provider first;
  public Provider second;

  public ProviderPair() {
  }

  public ProviderPair(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }
}
