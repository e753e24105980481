/*
 * Wraps a single static call on the service as a Runnable, chosen by kind: 0 calls
 * AnalyticsClient.a, 1 calls j.c, 2 calls j.a, and any other value calls j.b.
 */
package runnables;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.j;

public final class ServiceRunnable implements Runnable {
  public final int kind;

  public final j service;

  public ServiceRunnable(j service, int i) {
    kind = i;
    this.service = service;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        AnalyticsClient.a(service);
        return;
      case 1:
        j.c(service);
        return;
      case 2:
        j.a(service);
        return;
      default:
        j.b(service);
        return;
    }
  }
}
