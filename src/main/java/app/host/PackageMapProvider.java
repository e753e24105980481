/*
 * Returns a module map chosen by kind: the stored map itself, or that map passed through the
 * Reanimated or Worklets package helper.
 */
package app.host;

import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import modules.ModuleMapSource;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PackageMapProvider implements ModuleMapSource {
   public final int kind;
   public final HashMap map;

   public PackageMapProvider(HashMap map, int kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final Map getModules() {
      switch (this.kind) {
         case 0:
            return this.map;
         case 1:
            return ReanimatedPackage.a(this.map);
         case 2:
            return WorkletsPackage.a(this.map);
         default:
            // Any kind other than 0 to 2 requires the stored map to be a LinkedHashMap, otherwise
            // this cast throws ClassCastException.
            return (LinkedHashMap)this.map;
      }
   }
}
