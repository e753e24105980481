package screens

/** A sheet screen on which checkout goes straight to confirming (ActionDispatcher kind 15 checks for it). */
interface ActiveScreen
