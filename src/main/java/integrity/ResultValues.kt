@file:JvmName("ResultValues")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package integrity

/** The raw value inside a boxed kotlin.Result (the value, or its failure), as a resumed continuation hands it on. */
fun unbox(boxed: Any?): Any? = (boxed as Result<Any?>).value
