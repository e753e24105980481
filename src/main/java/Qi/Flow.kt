package Qi

/** The renamed kotlinx.coroutines Flow, named without its type argument by its callers. */
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
