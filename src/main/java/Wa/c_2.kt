package Wa

import kotlinx.coroutines.CoroutineScope

/** What app.checkout.ServiceFactory kind 3 builds: the coroutine scope and the provider it is handed. */
class c_2(@JvmField val scope: CoroutineScope, @JvmField val provider: Ha.O_2)
