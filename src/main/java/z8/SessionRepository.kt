package z8

/** The session repository a ScreenViewModel is built with (SwitchingProvider's default case). */
interface SessionRepository
