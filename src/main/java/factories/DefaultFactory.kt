package factories

/** The default factory DependencyFactory kind 25 provides, new per get(). */
class DefaultFactory
