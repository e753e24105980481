package Ib

/** The configuration a PaneViewModel is built with (SwitchingProvider case 1). */
interface ConfigRef
