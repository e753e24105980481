package component

/** The helpers holder's marker, under the name the app helpers use. */
typealias ComponentProvider = components.ComponentProvider
