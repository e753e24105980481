// Stands in for Expo modules core's CodedException (npm-only): an exception carrying an error code.
package expo.modules.kotlin.exception

open class CodedException(val code: String, cause: Throwable?) : Exception(code, cause)
