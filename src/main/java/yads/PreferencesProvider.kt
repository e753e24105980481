package yads

import android.content.Context
import android.content.SharedPreferences

/** Opens the app's private preference files by name. */
object PreferencesProvider {
    @JvmStatic
    fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
