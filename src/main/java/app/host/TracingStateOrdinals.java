/*
 * Builds a table indexed by TracingState ordinal that maps ENABLED_IN_BACKGROUND_MODE to 1,
 * ENABLED_IN_CDP_MODE to 2 and DISABLED to 3, with 0 for any other constant.
 */
package app.host;

import com.facebook.react.devsupport.inspector.TracingState;

public abstract class TracingStateOrdinals {
   public static final int[] $SwitchMap$com$facebook$react$devsupport$inspector$TracingState;

   static {
      int[] ordinals = new int[TracingState.values().length];
      // Each NoSuchFieldError is ignored, so a constant missing at runtime just leaves its slot at
      // 0.
      try {
         ordinals[TracingState.ENABLED_IN_BACKGROUND_MODE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TracingState.ENABLED_IN_CDP_MODE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TracingState.DISABLED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$facebook$react$devsupport$inspector$TracingState = ordinals;
   }
}
