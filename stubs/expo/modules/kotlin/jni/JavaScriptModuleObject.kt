// Stands in for Expo modules core's JavaScriptModuleObject (npm-only): a module's JS object, named, with the
// members decorate() adds. Plain: no JS runtime behind it.
package expo.modules.kotlin.jni

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

class JavaScriptModuleObject(@JvmField val allocator: Any, @JvmField val name: String) {
    val members = mutableListOf<String>()

    fun decorate(decorators: JSDecoratorsBridgingObject) {
        members += decorators.names
    }
}
