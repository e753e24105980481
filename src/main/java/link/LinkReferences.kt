package link

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a two-argument-plus-flag method of [LinkModel] (navigate), called by name. */
class BinaryReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        (boundReceiver as LinkModel).navigate(first, second as Boolean, false)
}

/** A bound reference to a no-argument method of [LinkModel], called by name. */
class NoArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? =
        boundReceiver.javaClass.getMethod(name).invoke(boundReceiver)
}
