package app.appinfo

import android.content.SharedPreferences

/** The app's id and version as the SDK stored them. */
data class AppInfo(val sdkAppId: String, val appVersion: Int)

/** Reads the stored app info from [prefs] (SuspendActionLambda kind 8). */
class AppInfoStore(val prefs: SharedPreferences)
