package components

/** Marks a holder of the app's shared helpers. */
interface ComponentProvider
