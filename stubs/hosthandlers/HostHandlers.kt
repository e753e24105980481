// Stands in for Expo's React Native host handlers (expo-modules-core and the dev tools, npm only): a
// handler names the target the dev tools set up before the host exists; DevToolsHost keeps the host and
// dev support manager it is handed. Plain: no dev menu is shown.
package hosthandlers

import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.runtime.ReactHostImpl
import java.lang.ref.WeakReference

interface HostHandler {
    val target: Any?
}

class DevToolsHost private constructor() {
    var host: WeakReference<ReactHostImpl>? = null
        private set
    var manager: DevSupportManager? = null
        private set

    fun setReactHost(host: WeakReference<ReactHostImpl>) {
        this.host = host
    }

    fun setDevSupportManager(manager: DevSupportManager) {
        this.manager = manager
    }

    companion object {
        private val instance = DevToolsHost()

        @JvmStatic
        fun getInstance(): DevToolsHost = instance

        /** Prepares a handler's target before the host is built; plain: nothing to prepare. */
        @JvmStatic
        fun setUp(target: Any?, useDeveloperSupport: Boolean) {}
    }
}
