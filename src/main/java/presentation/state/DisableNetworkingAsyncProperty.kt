/*
 * Property reference to disableNetworkingAsync on NetworkingLinkLoginWarmupState; the view model
 * passes it to onAsync to attach a failure handler.
 */
package presentation.state

import kotlin.jvm.internal.PropertyReference1Impl

public object DisableNetworkingAsyncProperty: PropertyReference1Impl(NetworkingLinkLoginWarmupState::class.java,"disableNetworkingAsync","getDisableNetworkingAsync()Lcom/stripe/android/financialconnections/presentation/Async;",0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as NetworkingLinkLoginWarmupState).disableNetworkingAsync
  }
}
