package tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.heartbeat.HeartbeatStore

/**
 * Records [date] as a heartbeat day of [agent] (its set under [setKey]). A day already recorded is
 * only moved to this agent; a new day is counted, and at 30 days the oldest stored day goes first.
 */
class HeartbeatUpdate(
    private val store: HeartbeatStore,
    private val date: String,
    private val agent: String,
    private val setKey: Preferences.Key<Set<String>>,
) : (MutablePreferences) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: MutablePreferences): Any? {
        if (preferences[HeartbeatStore.lastUsedKey] == date) {
            val holder = preferences.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key
            if (holder != null && holder.name != agent) {
                synchronized(store) {
                    holder as Preferences.Key<Set<String>>
                    preferences[holder] = preferences[holder].orEmpty() - date
                    preferences[setKey] = preferences[setKey].orEmpty() + date
                }
            }
            return null
        }
        var count = preferences[HeartbeatStore.countKey] ?: 0L
        if (count + 1L == 30L) {
            synchronized(store) {
                val oldest = preferences.asMap().entries
                    .flatMap { entry -> (entry.value as? Set<*>).orEmpty().map { entry.key to it as String } }
                    .minByOrNull { it.second }
                if (oldest != null) {
                    val key = oldest.first as Preferences.Key<Set<String>>
                    preferences[key] = preferences[key].orEmpty() - oldest.second
                }
                count--
            }
        }
        preferences[setKey] = preferences[setKey].orEmpty() + date
        preferences[HeartbeatStore.countKey] = count + 1L
        preferences[HeartbeatStore.lastUsedKey] = date
        return null
    }
}
