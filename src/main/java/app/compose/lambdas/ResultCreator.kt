package app.compose.lambdas

/** A deferred piece of work and its result: invoke runs block and returns what it returns. */
open class ResultCreator(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
