package serializers

import kotlinx.serialization.KSerializer

/** A triple's serializer: one serializer for each of its three elements. */
class TripleHolder(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)
