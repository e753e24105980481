package app.imagecontent;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** The one component-callbacks object the image module registers with the app and unregisters again. */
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
