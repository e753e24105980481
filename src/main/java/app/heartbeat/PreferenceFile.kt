package app.heartbeat

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf

/**
 * The heartbeat preferences, edited one transform at a time. They are kept in memory for the
 * process (datastore-core's file storage is not on the class path).
 */
class PreferenceFile {
    private var preferences: Preferences = mutablePreferencesOf()

    /** Runs [transform] on a mutable copy and keeps the result. */
    @Synchronized
    fun edit(transform: (MutablePreferences) -> Any?): Preferences {
        val copy = preferences.toMutablePreferences()
        transform(copy)
        preferences = copy.toPreferences()
        return preferences
    }

    @Synchronized
    fun data(): Preferences = preferences
}
