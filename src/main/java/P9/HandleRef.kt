package P9

/** The handle a ProcessingState is built with (SwitchingProvider case 4). */
interface HandleRef
