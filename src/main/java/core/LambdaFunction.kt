package core

/** The shrinker's name for any lambda: a field that holds a one- or no-argument function. */
typealias LambdaFunction = Function<*>
