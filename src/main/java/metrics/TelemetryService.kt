package metrics

import android.app.Application

/** The telemetry service the payment launcher's view model is built with. */
class TelemetryService(@JvmField val application: Application)
