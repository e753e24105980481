// Stands in for react-native-screens' tab-screen view manager (npm-only, not served here); plain:
// its two icon setters, which hand a loaded drawable to the screen's tab.
package com.swmansion.rnscreens.gamma.tabs.screen

import android.graphics.drawable.Drawable
import screens.Screen

class TabsScreenViewManager {
    companion object {
        /** The tab's icon. */
        @JvmStatic
        fun a(screen: Screen, drawable: Drawable?) {
            screen.icon = drawable
        }

        /** The tab's icon while selected. */
        @JvmStatic
        fun b(screen: Screen, drawable: Drawable?) {
            screen.selectedIcon = drawable
        }
    }
}
