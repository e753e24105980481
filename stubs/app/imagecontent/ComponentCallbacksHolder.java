// Stands in for expo-image's component callbacks (Expo is npm only), the one object its module
// registers with the app and unregisters again (app.imagecontent.ModuleCallback modes 2 and 3). Plain:
// the bodies are empty.
package app.imagecontent;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ComponentCallbacksHolder {
    private ComponentCallbacksHolder() {
    }

    public static final ComponentCallbacks2 callbacks = new ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }
    };
}
