package Z8

/** The elements session context a ProcessingHandler is built with (SwitchingProvider case 3). */
interface ElementsSessionContext
