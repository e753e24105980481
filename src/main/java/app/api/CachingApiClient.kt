package app.api

import android.content.Context

/** The API client whose responses are cached in the app's cache directory (SuspendActionLambda kind 3). */
class CachingApiClient(val context: Context)
