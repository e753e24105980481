// Stands in for Expo modules core's JSDecoratorsBridgingObject (npm-only): the members a module adds to its
// JS object. Plain: it keeps their names.
package expo.modules.kotlin.jni.decorators

class JSDecoratorsBridgingObject(@JvmField val allocator: Any) {
    val names = mutableListOf<String>()
}
