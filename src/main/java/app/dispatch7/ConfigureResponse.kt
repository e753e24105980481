package app.dispatch7

/** The configuration a list screen and its context menu are shown under. */
interface ConfigureResponse
