package ba

/** The Link store a LinkLauncher is built with (SwitchingProvider cases 2, 7 and 8). */
interface LinkStore
