package com.google.android.gms.internal.measurement

import java.util.TreeMap

/** A value of the measurement script evaluator; j() is its truthiness. */
interface n {
    fun j(): Boolean
}

/** A number value. */
data class g(val value: Double) : n {
    override fun j(): Boolean = !value.isNaN() && value != 0.0
}

/** The undefined value a failed step gives. */
class f_2 : n {
    override fun j(): Boolean = false
}

/** Something the evaluator can call with a scope and argument values. */
interface m {
    fun e(scope: com.google.firebase.messaging.t, args: List<*>): n
}

/** A function value. */
abstract class h : n, m {
    override fun j(): Boolean = true
}

/** An array value whose slots may be empty. */
class d : n {
    private val slots = TreeMap<Int, n>()
    private var length = 0

    /** Its length. */
    fun t(): Int = length

    /** The value at index, undefined for an empty slot. */
    fun u(index: Int): n = slots[index] ?: f_2()

    /** Whether the slot at index holds a value. */
    fun w(index: Int): Boolean = slots.containsKey(index)

    /** Stores a value at index, growing the length past it. */
    fun v(index: Int, value: n) {
        slots[index] = value
        if (index >= length) length = index + 1
    }

    /** The indexes of the filled slots, in order. */
    fun s(): Iterator<Int> = slots.keys.toList().iterator()

    override fun j(): Boolean = true
}

/** Evaluates a value in a scope; literal values evaluate to themselves. */
open class t {
    open fun c(scope: com.google.firebase.messaging.t, value: n): n = value
}
