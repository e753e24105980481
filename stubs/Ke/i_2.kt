// Stands in for Expo modules core's module holder (minified name; npm-only): its module's name (c()), the
// emitter a with the app context and JS runtime, d set once its JS object is built, and a(...) which
// decorates that object with the module's members. Plain: the decorations are the module's name.
package Ke

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

class i_2(private val name: String, @JvmField val a: Emitter) {
    @JvmField
    var d = false

    fun c(): String = name

    class Emitter(@JvmField val appContext: Any?, @JvmField val runtime: Runtime)

    /** The JS runtime; c() is the allocator the JS objects are made with. */
    class Runtime {
        fun c(): Any = this
    }

    companion object {
        @JvmStatic
        fun a(module: i_2, decorators: JSDecoratorsBridgingObject, appContext: Any?, runtime: Runtime) {
            decorators.names += module.c()
        }
    }
}
