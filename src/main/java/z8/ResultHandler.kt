package z8

/** The result handler a ScreenViewModel is built with (SwitchingProvider's default case). */
interface ResultHandler
