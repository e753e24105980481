package action

/** The renamed kotlin.jvm.functions.Function0, as the Kotlin callers name it. */
typealias ActionCallback = () -> Unit
