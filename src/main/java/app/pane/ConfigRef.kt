package app.pane

/** The configuration reference (Ib.ConfigRef) under the name DependencyProvider kind 2 uses. */
typealias ConfigRef = Ib.ConfigRef
