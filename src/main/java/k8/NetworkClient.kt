package k8

import Ea.LinkActivityContractHelper
import M8.NetworkEngine
import android.content.Context

/** A network client over the context, its product-usage set, the Link helper and the engine (SwitchingProvider case 5). */
class NetworkClient(
    @JvmField val context: Context,
    @JvmField val productUsage: Set<*>,
    @JvmField val linkHelper: LinkActivityContractHelper,
    @JvmField val engine: NetworkEngine,
)
