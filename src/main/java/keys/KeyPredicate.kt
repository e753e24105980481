package keys

/** Tests a key. */
interface KeyPredicate {
    fun apply(key: Any?): Boolean
}
