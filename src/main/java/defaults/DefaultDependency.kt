package defaults

/** The default dependency DependencyFactory kinds 2 and 3 provide, new per get(). */
class DefaultDependency
