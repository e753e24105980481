/*
 * Property reference to payload on NetworkingLinkLoginWarmupState, registered with onAsync for
 * failure handling.
 */
package presentation.state

import kotlin.jvm.internal.PropertyReference1Impl

public object PayloadProperty: PropertyReference1Impl(NetworkingLinkLoginWarmupState::class.java,"payload","getPayload()Lcom/stripe/android/financialconnections/presentation/Async;",0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as NetworkingLinkLoginWarmupState).payload
  }
}
