// Stands in for @react-native-community/blur's package (obfuscated name) (npm only): a plain React package with no native modules and no view managers.
package com.reactnativecommunity.blurview

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class a_2 : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
