package coroutines

/** Hands out a state flow. */
class FlowContainer(@JvmField val flow: flow.AddressCallback<*>)
