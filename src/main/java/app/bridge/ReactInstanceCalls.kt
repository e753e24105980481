@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.bridge

import android.content.res.AssetManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.ViewManagerResolver
import java.util.concurrent.atomic.AtomicReference

// React Native's ReactInstance keeps its context, view manager resolver and bundle loaders private;
// its own loader and name resolver objects, which this package's Delegate and Wrapper stand for,
// reach them under the names the shrinker gave them.

private fun ReactInstance.privateField(name: String): Any? =
    ReactInstance::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The instance's React context. */
internal val ReactInstance.a: ReactContext
    get() = privateField("context") as ReactContext

/** A React context's source URL. */
@Suppress("UNCHECKED_CAST")
val ReactContext.d: AtomicReference<String>
    get() = javaClass.getDeclaredField("sourceURLRef").apply { isAccessible = true }.get(this) as AtomicReference<String>

/** The instance's view manager resolver. */
internal val ReactInstance.d: ViewManagerResolver
    get() = privateField("viewManagerResolver") as ViewManagerResolver

/** The names of the view managers it knows. */
fun ViewManagerResolver.s(): Set<String> = getViewManagerNames().toSet()

/** Loads a JS bundle from the app's assets. */
internal fun ReactInstance.Companion.a(instance: ReactInstance, assetManager: AssetManager, assetURL: String) {
    ReactInstance::class.java.getDeclaredMethod("loadJSBundleFromAssets", AssetManager::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(instance, assetManager, assetURL)
}

/** Loads a JS bundle from a file. */
internal fun ReactInstance.Companion.b(instance: ReactInstance, fileName: String, sourceURL: String) {
    ReactInstance::class.java.getDeclaredMethod("loadJSBundleFromFile", String::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(instance, fileName, sourceURL)
}
