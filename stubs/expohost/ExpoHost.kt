@file:OptIn(com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

// Stands in for Expo's React host parts (expo-modules-core, npm only): the package that would carry the
// Expo modules (none are linked here), the React host delegate built from the app's packages and bundle
// names, and the listener that tells Expo's host handlers of a new React instance (plain: none listens).
package expohost

import android.content.Context
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import com.facebook.react.runtime.BindingsInstaller
import com.facebook.react.runtime.JSRuntimeFactory
import com.facebook.react.runtime.ReactHostDelegate
import com.facebook.react.runtime.hermes.HermesInstance
import com.facebook.react.uimanager.ViewManager
import hosthandlers.HostHandler
import java.lang.ref.WeakReference

class ExpoPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

/** The app's packages in the given order; the bundle is the named asset, run by Hermes. */
class ExpoHostDelegate(
    private val context: WeakReference<Context>,
    override val reactPackages: List<ReactPackage>,
    override val jsMainModulePath: String,
    private val bundleAssetName: String,
    @JvmField val handlers: List<HostHandler>,
) : ReactHostDelegate {
    override val bindingsInstaller: BindingsInstaller? = null

    override val jsRuntimeFactory: JSRuntimeFactory
        get() = HermesInstance()

    override val jsBundleLoader: JSBundleLoader
        get() = JSBundleLoader.createAssetLoader(checkNotNull(context.get()) { "The application context is gone" }, "assets://$bundleAssetName", true)

    override val turboModuleManagerDelegateBuilder = DefaultTurboModuleManagerDelegate.Builder()

    override fun handleInstanceException(error: Exception) {
        throw error
    }
}

class HostHandlersListener(@JvmField val handlers: List<HostHandler>) : ReactInstanceEventListener {
    override fun onReactContextInitialized(context: ReactContext) {}
}
