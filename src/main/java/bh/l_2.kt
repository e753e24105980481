@file:JvmName("l_2")

package bh

/** Boxes a value as the real kotlin.Result, which Java can't construct (the renamed `new bh.l_2(r)`). */
fun box(value: Any?): Any = Result.success(value)
