// Stands in for Expo modules core's annotation entry in generated metadata (npm-only, not served
// here): the annotation's class and its arguments by name.
package reflection

class ArgumentSpec(val annotationClass: Class<*>, val arguments: Map<String, Any?>)
