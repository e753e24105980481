package Ji

/** The collector CursorRowCollector hands rows to: a coroutines FlowCollector. */
typealias n = kotlinx.coroutines.flow.FlowCollector<Any?>
