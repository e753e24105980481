package coroutines

/** The IO dispatcher, as app.checkout.ServiceProvider type 2 reads it. */
object DispatcherHolder {
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
