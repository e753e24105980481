package components

/** The default component DependencyFactory kind 1 provides, new per get(). */
class DefaultComponent
