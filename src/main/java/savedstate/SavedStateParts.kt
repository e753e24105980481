package savedstate

import androidx.lifecycle.SavedStateHandle
import core.Analytics

/** The SDK's handle, Link API client and configuration holder (the P9 types SwitchingProvider builds with). */
typealias HandleRef = P9.HandleRef
typealias LinkApiClient = P9.LinkApiClient
typealias ConfigHolderRef = P9.ConfigHolderRef

/** The payment API client the repositories are built over. */
interface PaymentApiClient

/** A repository over the saved-state handle, logging through its logger (DependencyProvider kind 5). */
class SavedStateRepository(@JvmField val manager: SavedStateHandle, @JvmField val loggingProvider: Analytics)

/** A store over the saved-state handle, reporting through its logger (DependencyProvider kind 6). */
class SavedStateStore(@JvmField val savedStateHandle: SavedStateHandle, @JvmField val error: Analytics)
