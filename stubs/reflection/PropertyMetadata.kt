// Stands in for Expo modules core's generated property metadata (npm-only, not served here): the
// property's name, visibility, annotations, type, and the index its accessor reads it by.
package reflection

import kotlin.reflect.KType

class PropertyMetadata(
    val name: String,
    val visibility: Visibility,
    val annotations: Array<ArgumentSpec>,
    val type: KType,
    val index: Int,
    val accessor: PropertyAccessor,
) {
    fun get(instance: Any?): Any? = accessor.`__pika$PropertyGet`(instance, index)

    fun set(instance: Any?, value: Any?) = accessor.`__pika$PropertySet`(instance, index, value)
}
