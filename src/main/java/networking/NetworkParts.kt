package networking

import core.Analytics
import kotlin.coroutines.CoroutineContext

/** The network client an API request factory is built over (DependencyProvider kind 14). */
interface NetworkClientRef

/** The call a request router hands requests to (DependencyProvider's last kind). */
interface NetworkCall

/** The engine a request router is built over: the SDK's network engine (M8.NetworkEngine). */
typealias NetworkEngine = M8.NetworkEngine

/** Runs requests in its context, logging through its logger; kind picks the runner's form. */
class NetworkRequestRunner(@JvmField val dispatcher: CoroutineContext, @JvmField val client: Analytics, @JvmField val kind: Int)

/** The challenge repository: its logger and the context it works in. */
class ChallengeRepository(@JvmField val client: Analytics, @JvmField val dispatcher: CoroutineContext) : link.LinkSettings

/** A repository over two callbacks (kind 3) or over a key, an optional second key and a form (kind 15). */
class DelegatingRepository private constructor(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int
) {
    constructor(first: () -> Unit, second: () -> Unit) : this(first, second, -1)
    constructor(first: String, second: String?, kind: Int) : this(first as Any, second as Any?, kind)
}
