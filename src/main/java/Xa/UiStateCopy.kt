package Xa

/** The UI state a PaneViewModel starts from (SwitchingProvider case 1). */
interface UiStateCopy
