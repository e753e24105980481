package holders

/** A state a registered callback works on. */
class StateHolder

/** A mutable value. */
class ValueHolder(@JvmField var value: Any?)
