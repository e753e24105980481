package app.util

/** The elements of first, then those of second not already in it. */
fun <T> union(first: Set<T>, second: Set<T>): Set<T> = first + second
