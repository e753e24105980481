package app.host

import javax.inject.Provider

/** Hosts a tap-to-add confirmation: handlerProvider hands out the controller its actions go to. */
class ComposeHost(@JvmField val handlerProvider: Provider<*>)
