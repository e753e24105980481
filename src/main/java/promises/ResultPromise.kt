package promises

/** A promise answered with one value. */
fun interface ResultPromise {
    fun resolve(value: Any?)
}
