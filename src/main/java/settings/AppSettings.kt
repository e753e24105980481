package settings

import android.content.Context
import android.content.SharedPreferences

/** The app's stored on/off setting: [update] stages the new value, [commit] writes it. */
object AppSettings {
    private var pending: SharedPreferences.Editor? = null

    fun update(context: Context, enabled: Boolean) {
        pending = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled)
    }

    fun instance(): AppSettings = this

    fun commit() {
        pending?.commit()
        pending = null
    }
}
