package app.heartbeat

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Keeps the days on which each user agent sent a heartbeat, and how many are stored. */
class HeartbeatStore(@JvmField val dataStore: PreferenceFile) {
    /** Each user agent with the days stored for it. */
    fun getAllRecords(): ArrayList<HeartbeatRecord> {
        val records = ArrayList<HeartbeatRecord>()
        for ((key, value) in dataStore.data().asMap()) {
            if (value is Set<*> && value.isNotEmpty()) records.add(HeartbeatRecord(key.name, value.map { it as String }))
        }
        return records
    }

    /** The key of the stored set holding [date], if one does. */
    fun keyFor(preferences: Preferences, date: String): Preferences.Key<*>? =
        preferences.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    /** Takes [date] out of the stored set holding it. */
    @Suppress("UNCHECKED_CAST")
    fun removeEntry(preferences: MutablePreferences, date: String) {
        val key = keyFor(preferences, date) as Preferences.Key<Set<String>>? ?: return
        preferences[key] = preferences[key].orEmpty() - date
    }

    /** The UTC day of millis, as yyyy-MM-dd. */
    @Synchronized
    fun formatDate(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    companion object {
        /** The number of stored heartbeat days. */
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("fire-count")

        /** The last day a heartbeat was recorded. */
        @JvmField
        val lastUsedKey: Preferences.Key<String> = stringPreferencesKey("last-used-date")
    }
}
