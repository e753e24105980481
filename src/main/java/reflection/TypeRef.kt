package reflection

/** The renamed kotlin.reflect.KClass of a view's class. */
typealias TypeRef = kotlin.reflect.KClass<*>
