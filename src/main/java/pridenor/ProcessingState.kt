package pridenor

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * How a value class is represented: which property names its underlying value. (The library's own
 * ValueClassRepresentation is sealed, so this is the project's base for its representations.)
 */
abstract class ProcessingState {
    abstract fun matchesUnderlyingProperty(name: Name): Boolean
}
