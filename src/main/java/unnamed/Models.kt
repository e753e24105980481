package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A record read from the service: its id. */
@Serializable
data class RecordModel(val id: String)

/** An entry read from the service: its id. */
@Serializable
data class EntryModel(val id: String)

/** An item read from the service: its id. */
@Serializable
data class ItemModel(val id: String)

/** An element of a model list: its id. */
@Serializable
data class ModelElement(val id: String)

object ModelElementSerializer : KSerializer<ModelElement> by ModelElement.serializer()
