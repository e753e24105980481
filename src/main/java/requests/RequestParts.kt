package requests

import android.app.Application
import core.ApiClient

/** The request module of the payment launcher's graph (its view-model factory makes one per view model). */
class RequestHolder

/** Builds the analytics request factory over the application (kind 0 is the only form). */
class RequestFactory(@JvmField val holder: RequestHolder, @JvmField val application: javax.inject.Provider<*>, @JvmField val kind: Int) :
    dagger.internal.Factory<AnalyticsRequestFactory> {
    override fun get() = AnalyticsRequestFactory(application.get() as Application)
}

/** The analytics request factory a sync service is built with. */
class AnalyticsRequestFactory(@JvmField val application: Application)

/** Provides the API client. */
class RequestProvider(@JvmField val holder: RequestHolder) : dagger.internal.Factory<ApiClient> {
    override fun get() = ApiClient()
}
