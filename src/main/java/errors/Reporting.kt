package errors

import networking.NetworkCall
import networking.NetworkEngine

/** Where the web Link contract reports errors. */
interface ErrorReporter

/** Routes requests from its engine to its call (DependencyProvider's last kind); app.checkout.ServiceProvider type 6 takes it as its error reporter. */
class RequestRouter(@JvmField val delegate: NetworkEngine, @JvmField val engine: NetworkCall) : ErrorReporter
