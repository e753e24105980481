package app.flow

/** The controller handed to the passive-challenge repository; its callers only name the type. */
interface MenuController

/** The controller the passive challenge's view model factories build the repository with. */
class DefaultMenuController : MenuController
