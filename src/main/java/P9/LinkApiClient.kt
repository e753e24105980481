package P9

/** The Link API client a ProcessingHandler is built with (SwitchingProvider case 3). */
interface LinkApiClient
