// Stands in for react-native-ui-lib's highlighter view package (obfuscated name) (npm only): a plain React package with no native modules and no view managers.
package com.wix.reactnativeuilib.highlighterview

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class e : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
