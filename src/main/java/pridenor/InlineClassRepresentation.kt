package pridenor

import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import kotlin.reflect.jvm.internal.impl.types.SimpleType as TypeRef

class InlineClassRepresentation(val underlyingPropertyName: Identifier, val underlyingType: TypeRef) : ProcessingState() {
    /**
     * True only when name equals underlyingPropertyName; underlyingType plays no part in the
     * match.
     */
    override fun matchesUnderlyingProperty(name: Identifier): Boolean = underlyingPropertyName == name
    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
