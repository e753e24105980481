package work

/** The coroutine context requests run in (the payment launcher's view-model factory hands a CoroutineContext). */
typealias WorkContext = kotlin.coroutines.CoroutineContext
