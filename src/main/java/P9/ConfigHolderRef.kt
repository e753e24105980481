package P9

/** The configuration holder a ProcessingHandler is built with (SwitchingProvider case 3). */
interface ConfigHolderRef
