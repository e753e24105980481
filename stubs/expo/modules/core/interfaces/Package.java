// Stands in for Expo's expo.modules.core.interfaces.Package (expo-modules-core, npm-only): a package
// of Expo modules, the element type of the package list; its React Native host handlers (none here).
package expo.modules.core.interfaces;

import android.content.Context;
import hosthandlers.HostHandler;
import java.util.Collections;
import java.util.List;

public interface Package {
    default List<? extends HostHandler> createReactNativeHostHandlers(Context context) {
        return Collections.emptyList();
    }
}
