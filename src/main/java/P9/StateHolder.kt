package P9

/** The state holder ProcessingHandler and ProcessingState are built with (SwitchingProvider cases 3 and 4). */
interface StateHolder
