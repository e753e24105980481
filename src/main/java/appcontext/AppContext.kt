package appcontext

/** The module host handed to an Expo view's two-argument constructor and to prop setters. */
open class AppContext
