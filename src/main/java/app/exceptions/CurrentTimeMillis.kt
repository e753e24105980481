/*
 * Wraps System.currentTimeMillis as a zero-argument function reference, and the shared companion
 * instance can be called wherever a () -> Any? is expected.
 */
package app.exceptions

import kotlin.jvm.internal.FunctionReferenceImpl

/** Callable reference to [System.currentTimeMillis]. */
class CurrentTimeMillis(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {
  companion object {
    @JvmField
    val currentTimeMillisRef = CurrentTimeMillis(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
  }

  /**
   * Boxes the Long result, since invoke returns Any.
   */
  override fun invoke(): Any = System.currentTimeMillis()
}
