// Stands in for Expo's module promise (expo-modules-core is npm-only, not served here): the
// answer a module method hands back to JavaScript, resolved with a value or rejected with a code.
package bridge

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String, message: String?, cause: Throwable?)
}
