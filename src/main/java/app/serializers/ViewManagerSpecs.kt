package app.serializers

import app.host.ComponentFactory2
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.NativeModule
import javax.inject.Provider

/**
 * A view manager spec whose provider is a ComponentFactory2 kind that builds view managers: the
 * factory implements Provider without its type argument, which Kotlin won't pass as is.
 */
@Suppress("UNCHECKED_CAST")
fun ModuleSpec.Companion.viewManagerSpec(factory: ComponentFactory2): ModuleSpec =
    viewManagerSpec(factory as Provider<out NativeModule>)
