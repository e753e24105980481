package providers

import bacs.mandate.DiscoveryCallbackImpl

/** A menu controller over its callback; DependencyFactory kind 0 builds a new one per get(). */
class MenuController(@JvmField val callback: DiscoveryCallbackImpl)
