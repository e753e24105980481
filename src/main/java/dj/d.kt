package dj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The renamed list serializer (the int picked it in a merged class): kotlinx.serialization's list serializer of the element's. */
class d<E>(element: KSerializer<E>, kind: Int) : KSerializer<List<E>> by ListSerializer(element)
