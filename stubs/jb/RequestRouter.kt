// Stands in for the payment SDK's attestation request router (minified name; the SDK isn't served at
// the version the code names): its own engine and requests.
package jb

class RequestRouter(@JvmField val engine: M8.NetworkEngine, @JvmField val requests: Ea.RequestFactory)
