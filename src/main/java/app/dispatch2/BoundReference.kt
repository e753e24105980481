package app.dispatch2

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a no-argument method of the Link sheet's model, called by name. */
class BoundReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? =
        boundReceiver.javaClass.getMethod(name).invoke(boundReceiver)
}
