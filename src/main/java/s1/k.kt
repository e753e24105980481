package s1

/** Receives a value at each of its three steps. */
interface k {
    fun k(value: Any?)
    fun g(value: Any?)
    fun j(value: Any?)
}
