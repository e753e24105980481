package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A discovered entry as the discovery lists read it: its id. */
@Serializable
data class DiscoveredEntry(val id: String)

/** The serializer the discovery lists name under this name. */
object DiscoveryCallbackImpl : KSerializer<DiscoveredEntry> by DiscoveredEntry.serializer()
