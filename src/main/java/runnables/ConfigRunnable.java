/*
 * Defers one call to ConfigManager.a so it can run later, and the constructor used decides which
 * one: the downloader-first constructor sets kind 0, the map-first constructor sets kind 1.
 */
package runnables;

import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.u_2;

import java.util.Map;

public final class ConfigRunnable implements Runnable {
  public final int kind;

  public final u_2 downloader;

  public final Map configValues;

  public ConfigRunnable(u_2 downloader, Map configValues) {
    kind = 0;
    this.downloader = downloader;
    this.configValues = configValues;
  }

  public ConfigRunnable(Map configValues, u_2 downloader) {
    kind = 1;
    this.configValues = configValues;
    this.downloader = downloader;
  }

  @Override
  public void run() {
    // Each branch passes its arguments in the same order as its constructor, which picks the
    // matching overload.
    switch (kind) {
      case 0:
        ConfigManager.a(downloader, configValues);
        return;
      default:
        ConfigManager.a(configValues, downloader);
        return;
    }
  }
}
