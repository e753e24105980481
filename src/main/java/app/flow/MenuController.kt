package app.flow

/** The controller handed to the passive-challenge repository; its callers only name the type. */
interface MenuController
