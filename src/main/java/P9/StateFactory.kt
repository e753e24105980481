package P9

/** The state factory a ProcessingState is built with (SwitchingProvider case 4). */
interface StateFactory
