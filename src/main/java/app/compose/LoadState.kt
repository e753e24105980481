package app.compose

/** Whether a loading screen is still waiting or has failed. */
enum class LoadState { Active, Failed }
