package bacs.mandate

/** The shared callback a providers.MenuController is built with (providers.DependencyFactory kind 0). */
object DiscoveryCallbackImpl
