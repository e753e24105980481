package app.heartbeat

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Keeps the days on which each user agent sent a heartbeat, and how many are stored. */
class HeartbeatStore @JvmOverloads constructor(@JvmField val dataStore: PreferenceFile = PreferenceFile()) {
    /** Each user agent with the days stored for it. */
    fun getAllRecords(): ArrayList<HeartbeatRecord> {
        val records = ArrayList<HeartbeatRecord>()
        for ((key, value) in dataStore.data().asMap()) {
            if (value is Set<*> && value.isNotEmpty()) records.add(HeartbeatRecord(key.name, value.map { it as String }))
        }
        return records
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
