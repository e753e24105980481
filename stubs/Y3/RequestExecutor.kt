// Stands in for the payment SDK's attestation request executor (minified name; the SDK isn't served
// at the version the code names): its engine, requests and timeout.
package Y3

class RequestExecutor(
    @JvmField val engine: M8.NetworkEngine,
    @JvmField val requests: Ea.RequestFactory,
    @JvmField val duration: Q8.DurationProvider,
)
