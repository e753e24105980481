/*
 * A Dagger factory that builds a new TelemetryService on each get, from the provider's value cast
 * to Application.
 */
package telemetry

import android.app.Application
import metrics.TelemetryService
import requests.RequestHolder

/** Provides the telemetry service over the application. */
class TelemetryProvider(@JvmField val holder: RequestHolder, @JvmField val application: javax.inject.Provider<*>) :
    dagger.internal.Factory<TelemetryService> {
    override fun get() = TelemetryService(application.get() as Application)
}
