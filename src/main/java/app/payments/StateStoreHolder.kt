package app.payments

import store.StateStore

/** Holds one state store; ProviderFactory type 0 makes a new one per get(). */
class StateStoreHolder(@JvmField val store: StateStore)
