package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, as the checkout views hand out their state. */
interface AddressCallback<T> : StateFlow<T>

/** A read-only view of a mutable state flow; state is the flow it reads and writes. */
class FlowHolder<T>(@JvmField val state: MutableStateFlow<T>) : AddressCallback<T>, StateFlow<T> by state
