package analytics

// Stands in for Firebase Analytics' connector (not served). Plain: logged events are kept in order.

import android.os.Bundle

class EventConnectorImpl {
    @JvmField val events = ArrayList<Triple<String, String, Bundle?>>()

    fun logEvent(origin: String, name: String, params: Bundle?) {
        events.add(Triple(origin, name, params))
    }
}
