package callbacks

/** A callback picked by kind. 15: hands its argument on to target (the wallet picker's selection). */
class IndexedCallback(private val kind: Int, private val target: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        check(kind == 15) { "No callback of kind $kind" }
        (target as (Any?) -> Any?)(arg)
    }
}
