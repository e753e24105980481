// Stands in for react-native-text-size's package (obfuscated name) (npm only): a plain React package with no native modules and no view managers.
package com.wix.rntextsize

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class d : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
