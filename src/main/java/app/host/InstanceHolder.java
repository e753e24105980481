/*
 * Bundles a React instance with its bridgeless context and an enabled flag; all three are final
 * public fields fixed at construction.
 */
package app.host;

import com.facebook.react.runtime.BridgelessReactContext;
import com.facebook.react.runtime.ReactInstance;

public final class InstanceHolder {
   public final ReactInstance instance;
   public final BridgelessReactContext options;
   public final boolean enabled;

   public InstanceHolder(ReactInstance instance, BridgelessReactContext options, boolean enabled) {
      this.instance = instance;
      this.options = options;
      this.enabled = enabled;
   }
}
