package action

/** The renamed Function0 as the Kotlin callers name it (Java callers use kotlin.jvm.functions.Function0). */
typealias ActionCallback = () -> Unit
