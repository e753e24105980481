package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey

object EmptyCoroutineContext : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial

    override fun <E : ContextElement> get(key: ContextKey<E>): E? = null

    override fun hashCode(): Int = 0

    override fun minusKey(key: ContextKey<*>): CoroutineContext = this

    /**
     * Adding anything to the empty context returns that context itself, so empty acts as identity.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun toString(): String = "EmptyCoroutineContext"
}
