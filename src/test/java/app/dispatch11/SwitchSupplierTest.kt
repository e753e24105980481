/*
 * Checks that SwitchSupplier with kind 14 builds a React Native host from the app's
 * MainApplication and then reuses it. Robolectric cannot load the Fabric and component-registry
 * JNI libraries, so the config adds shadows that replace their static setup and registration with
 * empty bodies. A shared hybrid-data shadow is added alongside them. The test clears
 * ReactHostHolder, invokes two separate suppliers, and then reads the host's private delegate by
 * reflection to check what it was built with.
 */
@file:OptIn(com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.dispatch11

import com.ailla.otaikuplus.MainApplication
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.ReactHostDelegate
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.shell.MainReactPackage
import hostcache.ReactHostHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric only applies shadows to classes in instrumented packages. These React Native
 * packages are outside the Android SDK, so they are listed here for the shadows below to take
 * effect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = MainApplication::class,
    instrumentedPackages = ["com.facebook.react.fabric", "com.facebook.react.defaults", "com.facebook.jni"],
    shadows = [media.bridge.NativeMapShadows.ShadowHybridData::class, SwitchSupplierTest.ShadowFabricSoLoader::class,
        SwitchSupplierTest.ShadowComponentsRegistry::class],
)
class SwitchSupplierTest {
    /** Fabric's JNI library can't load on the JVM. */
    @Implements(className = "com.facebook.react.fabric.FabricSoLoader", isInAndroidSdk = false)
    class ShadowFabricSoLoader {
        companion object {
            /**
             * The empty body replaces the loader's static init, so touching Fabric classes never
             * tries to load a native library.
             */
            @JvmStatic
            @Implementation
            fun staticInit() {
            }
        }
    }

    /** The component registry's JNI library can't load on the JVM either: registering does nothing. */
    @Implements(value = DefaultComponentsRegistry::class, isInAndroidSdk = false)
    class ShadowComponentsRegistry {
        companion object {
            /**
             * __staticInitializer__ is Robolectric's name for a class's static initializer.
             * Overriding it skips the native setup the registry would run when its class loads.
             */
            @JvmStatic
            @Implementation
            fun __staticInitializer__() {
            }

            @JvmStatic
            @Implementation
            fun register(componentFactory: ComponentFactory) {
            }
        }
    }

    @Test
    fun kind14BuildsTheReactHostOnceThenReusesIt() {
        val application = RuntimeEnvironment.getApplication() as MainApplication
        // Clearing the shared holder makes the first invoke build a new host rather than pick up
        // one left by another test.
        ReactHostHolder.reactHost = null
        val host = SwitchSupplier(application, 14).invoke() as ReactHostImpl
        // A second, separate supplier returns the same object, which shows the cached host is not
        // held per supplier instance.
        assertSame(host, SwitchSupplier(application, 14).invoke())
        // reactHostDelegate is a private field of ReactHostImpl, so reflection with isAccessible
        // is needed to inspect the module path and package list.
        val delegate = ReactHostImpl::class.java.getDeclaredField("reactHostDelegate").apply { isAccessible = true }.get(host) as ReactHostDelegate
        assertEquals(".expo/.virtual-metro-entry", delegate.jsMainModulePath)
        // The package list is order-sensitive: there must be 26 entries, with MainReactPackage
        // first.
        assertEquals(26, delegate.reactPackages.size)
        assertTrue(delegate.reactPackages[0] is MainReactPackage)
    }
}
