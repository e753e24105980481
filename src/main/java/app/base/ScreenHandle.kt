package app.base

/** The handle a [ScreenBinding] is bound to. */
interface ScreenHandle
