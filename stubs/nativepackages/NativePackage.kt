// Stands in for the npm-only React Native libraries' native packages that the shrinker merged into one class (kind picks which): a plain React package with no native modules and no view managers.
package nativepackages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class NativePackage(@JvmField val kind: Int) : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
