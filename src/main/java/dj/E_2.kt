package dj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/** The renamed map serializer (the int picked it in a merged class): kotlinx.serialization's map serializer of the key's and value's. */
class E_2<K, V>(key: KSerializer<K>, value: KSerializer<V>, kind: Int) : KSerializer<Map<K, V>> by MapSerializer(key, value)
