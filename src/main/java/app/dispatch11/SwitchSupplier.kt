/*
 * Produces one of nineteen values on demand from a single stored context, picking the branch by
 * kind. Most branches forward the context to a static call; branch 13 makes a random UUID string,
 * and branches 15 to 18 act on keyboard and media helpers. Branch 14 is the heavy path: it
 * assembles the package list and, only if ReactHostHolder has no host yet, gathers host handlers,
 * builds the Expo host delegate and ReactHostImpl, wires dev tooling and an event listener, and
 * caches the host. Later calls return that cached host, though the package objects are still
 * allocated on each call.
 */
@file:OptIn(com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.dispatch11

import androidx.compose.ui.platform.SoftwareKeyboardController
import collections.IterableUtils
import com.ailla.otaikuplus.MainApplication
import com.applovin.reactnative.AppLovinMAXPackage
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.ReactHostImpl
import com.horcrux.svg.SvgPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.swmansion.worklets.WorkletsPackage
import com.facebook.react.shell.MainReactPackage
import expohost.ExpoHostDelegate
import expohost.ExpoPackage
import expohost.HostHandlersListener
import extrapackage.ExtraPackage
import helpers.SerializationHelper
import hostcache.ReactHostHolder
import hosthandlers.DevToolsHost
import hosthandlers.HostHandler
import ids.IdProvider
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.UUID
import app.navigation.KeyboardDismisser
import lifecyclepackage.ActivityCallbacks
import lifecyclepackage.LifecyclePackage
import media.EventDecorator
import mediaevents.MediaEventSubtype
import mediaevents.MediaEvent
import modulepackages.ModulePackage
import nativepackages.NativePackage
import viewpackages.ViewPackage
import yads.cy
import yads.jk4
import yads.qb1
import yads.vg5
import yads.vt4
import yads.w90
import yads.wb1
import yads.wb_2
import yads.wo2
import yads.wx2
import yads.xu0
import yads.yd4
import yads.zg0
import yads.zq

/**
 * Each invoke() runs the selected branch afresh. Kind values outside 0 to 17 reach the last branch
 * and expect a MediaEventSubtype.
 */
class SwitchSupplier(private val context: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> vg5.a(context as vg5)
            1 -> vt4.a(context as yads.h3_2)
            2 -> vt4.a(context as jk4)
            3 -> w90.a(context as w90)
            4 -> wb_2.a(context as wb_2)
            5 -> wb1.a(context as qb1)
            6 -> wb1.a(context as wb1)
            7 -> wo2.a(context as cy)
            8 -> wx2.a(context as kotlin.jvm.internal.C_2)
            9 -> xu0.a(context as xu0)
            10 -> yd4.a(context as yd4)
            11 -> zg0.a(context as zg0)
            12 -> zq.a(context as zq)
            13 -> {
                val ctf = context as IdProvider
                ctf.javaClass
                // Only the provider's class is read. The result is a newly generated random UUID
                // string on each call, not a value taken from the provider.
                UUID.randomUUID().toString()
            }
            14 -> {
                val application = context as MainApplication
                // The application context, rather than the application object, is what the
                // handlers, the delegate and the host below receive.
                val applicationContext: android.content.Context = application.applicationContext
                val corePackage = MainReactPackage()
                val modulePackage1 = ModulePackage(1)
                val blurViewPackage = com.reactnativecommunity.blurview.a_2()
                val viewPackage1 = ViewPackage(1)
                val viewPackage2 = ViewPackage(2)
                val viewPackage4 = ViewPackage(4)
                val viewPackage0 = ViewPackage(0)
                val viewPackage7 = ViewPackage(7)
                val nativePackage2 = NativePackage(2)
                val expoPackage = ExpoPackage()
                val appLovinMaxPackage = AppLovinMAXPackage()
                val extraPackage = ExtraPackage()
                val viewPackage6 = ViewPackage(6)
                val modulePackage0 = ModulePackage(0)
                val nativePackage0 = NativePackage(0)
                val viewPackage3 = ViewPackage(3)
                val reanimatedPackage = ReanimatedPackage()
                val nativePackage3 = NativePackage(3)
                val nativePackage1 = NativePackage(1)
                val svgPackage = SvgPackage()
                val modulePackage2 = ModulePackage(2)
                val workletsPackage = WorkletsPackage()
                val viewPackage5 = ViewPackage(5)
                val highlighterViewPackage = com.wix.reactnativeuilib.highlighterview.e()
                val lifecyclePackage = LifecyclePackage()
                // Runs only while no host is cached, so the callback object is registered with the
                // application once.
                if (ReactHostHolder.reactHost == null) {
                    application.registerActivityLifecycleCallbacks(ActivityCallbacks())
                }
                // This list's order is the order passed to the host delegate, starting with the
                // core package and ending with the text-size package.
                val packages = ArrayList(
                    listOf(
                        corePackage,
                        modulePackage1,
                        blurViewPackage,
                        viewPackage1,
                        viewPackage2,
                        viewPackage4,
                        viewPackage0,
                        viewPackage7,
                        nativePackage2,
                        expoPackage,
                        appLovinMaxPackage,
                        extraPackage,
                        viewPackage6,
                        modulePackage0,
                        nativePackage0,
                        viewPackage3,
                        reanimatedPackage,
                        nativePackage3,
                        nativePackage1,
                        svgPackage,
                        modulePackage2,
                        workletsPackage,
                        viewPackage5,
                        highlighterViewPackage,
                        lifecyclePackage,
                        com.wix.rntextsize.d()
                    )
                )
                // The React host is created once and cached for later calls
                if (ReactHostHolder.reactHost == null) {
                    // Handlers come from the serialized package list, not from the packages
                    // assembled above. Each package's handlers are gathered into
                    // reactNativeHostHandlers, which then feeds the delegate, the dev tooling and
                    // the event listener.
                    val packageList = SerializationHelper.getPackageList()
                    val reactNativeHostHandlers = ArrayList<HostHandler>()
                    for (componentBase in packageList) {
                        val handlers = componentBase.createReactNativeHostHandlers(applicationContext)
                        IterableUtils.appendAll(handlers, reactNativeHostHandlers)
                    }
                    // The delegate gets only a weak reference, so it does not by itself keep the
                    // context reachable.
                    val weakApplicationContext = WeakReference<android.content.Context>(applicationContext)
                    val reactNativeHostImpl =
                        ExpoHostDelegate(
                            weakApplicationContext,
                            packages,
                            ".expo/.virtual-metro-entry",
                            "index.android.bundle",
                            reactNativeHostHandlers
                        )
                    val componentFactory = ComponentFactory()
                    // The factory is registered before ReactHostImpl is built with it, so the host
                    // starts with the registered components.
                    DefaultComponentsRegistry.register(componentFactory)
                    for (handler in reactNativeHostHandlers) {
                        // Tooling is set up once per handler before the host exists. The loop
                        // after construction then hands the host and its dev support manager to
                        // the DevToolsHost singleton once per handler. With an empty handler list,
                        // neither step happens.
                        DevToolsHost.setUp(handler.target, false)
                    }
                    val reactHostImpl = ReactHostImpl(applicationContext, reactNativeHostImpl, componentFactory, false, false)
                    for (handler in reactNativeHostHandlers) {
                        handler.javaClass
                        DevToolsHost.getInstance().setReactHost(WeakReference(reactHostImpl))
                        val devSupportManager = reactHostImpl.devSupportManager
                        DevToolsHost.getInstance().setDevSupportManager(devSupportManager)
                    }
                    val reactNativeHost = HostHandlersListener(reactNativeHostHandlers)
                    reactHostImpl.addReactInstanceEventListener(reactNativeHost)
                    // Storing the host here is what makes both null checks in this branch skip on
                    // later calls, including the activity-callback registration.
                    ReactHostHolder.reactHost = reactHostImpl
                }
                // Non-null at this point because either an earlier call or the block above stored
                // it.
                ReactHostHolder.reactHost!!
            }
            15 -> {
                val dismisser = context as KeyboardDismisser
                // The state's current value is cast to Boolean; any other value type throws here.
                dismisser.isKeyboardVisible.value as Boolean
            }
            16 -> {
                val controller = context as SoftwareKeyboardController?
                controller?.hide()
                // A null controller is tolerated: nothing is hidden, and the branch still returns
                // Unit.
                Unit
            }
            17 -> {
                context as EventDecorator
                context.reset()
                Unit
            }
            else -> {
                val wrapper = context as MediaEventSubtype
                // This branch handles every kind not matched above, sending the DEFAULT event
                // through the subtype's dispatcher.
                wrapper.dispatcher.dispatch(MediaEvent.DEFAULT)
                Unit
            }
        }
    }
}
