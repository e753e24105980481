/*
 * Pairs an underlying property name with its type. A name matches only when it equals the stored
 * one, and toString prints both fields.
 */
package pridenor

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class InlineClassRepresentation(val underlyingPropertyName: Name, val underlyingType: SimpleType) : ProcessingState() {
    override fun matchesUnderlyingProperty(name: Name): Boolean = underlyingPropertyName == name
    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
