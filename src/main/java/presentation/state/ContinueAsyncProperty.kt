/*
 * Property reference to continueAsync on NetworkingLinkLoginWarmupState, which the view model
 * passes to onAsync to attach failure handling.
 */
package presentation.state

import kotlin.jvm.internal.PropertyReference1Impl

public object ContinueAsyncProperty: PropertyReference1Impl(NetworkingLinkLoginWarmupState::class.java,"continueAsync","getContinueAsync()Lcom/stripe/android/financialconnections/presentation/Async;",0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as NetworkingLinkLoginWarmupState).continueAsync
  }
}
