// Stands in for expo-modules-core's coded exception (npm only) under the shrunk name the app throws:
// a message and the int the caller passes beside it.
package eg

class a_2(message: String, @JvmField val flags: Int) : Exception(message)
