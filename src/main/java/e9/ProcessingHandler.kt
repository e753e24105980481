package e9

import P9.ConfigHolderRef
import P9.LinkApiClient
import P9.StateHolder
import Z8.ElementsSessionContext

/** Handles processing over the Link API client and the session's state (SwitchingProvider case 3). */
class ProcessingHandler(
    @JvmField val apiClient: LinkApiClient,
    @JvmField val stateHolder: StateHolder,
    @JvmField val config: ConfigHolderRef,
    @JvmField val sessionContext: ElementsSessionContext,
)
