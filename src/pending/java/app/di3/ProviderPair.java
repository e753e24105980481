package app.di3;

import app.di.ProviderRef;

/**
 * Both fields stay null when built with the no-argument constructor.
 */
public final class ProviderPair {
  public ProviderRef first;
  public ProviderRef second;

  public ProviderPair() {
  }

  public ProviderPair(ProviderRef first, ProviderRef second) {
    this.first = first;
    this.second = second;
  }
}
