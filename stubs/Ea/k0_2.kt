// Stands in for the payment SDK's API repository (minified name; the SDK isn't served at the
// version the code names): posts to an endpoint with options and parameters (Y).
package Ea

interface k0_2 {
    suspend fun Y(endpoint: String, options: M8.m, params: Map<String, Any?>): Any?
}
