/*
 * Holds an institution name, with a serializer the plugin generates.
 */
package app.serializers

import kotlinx.serialization.Serializable

@Serializable
data class InstitutionSelected(val institutionName: String)
