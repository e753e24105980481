// Stands in for the payment SDK's session repository (minified name; the SDK isn't served at the
// version the code names): looks a session up by id (b).
package P9

interface L_2 {
    suspend fun b(id: String): I9.Z0_2
}
