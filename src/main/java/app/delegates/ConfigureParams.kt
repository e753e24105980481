/*
 * Runs one of two suspending collections chosen when the object is built: kind 0 turns the host's
 * source into a flow and collects it with a StripeFlowCollector, and any other kind collects the
 * owner's updates with a FlowCollector.
 */
package app.delegates

import app.dispatch4.StripeFlowCollector
import app.dispatch5.FlowCollector
import app.flow.FlowHelper
import app.model.Owner

class ConfigureParams private constructor(
    val kind: Int,
    val flowOwner: Owner,
    val host: Host
) {
    /**
     * Argument order alone picks the kind: owner first gives 1, while host first, in the next
     * constructor, gives 0.
     */
    constructor(flowOwner: Owner, host: Host) : this(1, flowOwner, host)

    constructor(host: Host, flowOwner: Owner) : this(0, flowOwner, host)

    suspend fun run(): Unit =
        when (kind) {
            0 -> {
                FlowHelper.asFlow(host.source).collect(
                    StripeFlowCollector(
                        flowOwner,
                        host,
                        11
                    )
                )
            }
            else -> {
                flowOwner.updates.collect(
                    FlowCollector(
                        host,
                        20
                    )
                )
            }
        }
}
