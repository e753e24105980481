package app.context

import java.io.Serializable

object EmptyCoroutineContext : CoroutineContext, Serializable {

    override fun fold(initial: Any?, operation: (Any?, ContextElement) -> Any?): Any? = initial

    override fun get(key: ContextKey): ContextElement? = null

    override fun hashCode(): Int = 0

    override fun minusKey(key: ContextKey): CoroutineContext = this

    /**
     * Adding anything to the empty context returns that context itself, so empty acts as identity.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun toString(): String = "EmptyCoroutineContext"
}
