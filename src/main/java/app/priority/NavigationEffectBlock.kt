package app.priority

/** The priority an upload's context is raised to (DispatchRunnable kind 1 uses HIGHEST). */
enum class NavigationEffectBlock {
    HIGHEST
}
