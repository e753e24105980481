/*
 * Records one heartbeat day inside a preferences edit, which calls invoke with the mutable
 * preferences. Each agent's days live in a string set, while a count key and a last-used key track
 * the total and the latest day. The store object is the lock around moving or evicting a day.
 */
package tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.heartbeat.HeartbeatStore

/**
 * Stands for app.ui.lambda.SwitchLambda kind 5 (pending) with its body: records [date] as a
 * heartbeat day of [agent] (its set under [setKey]). A day already recorded is only moved to this
 * agent's set; a new day is counted, and when it would be the 30th the oldest stored day goes first.
 */
class HeartbeatUpdate(
    private val store: HeartbeatStore,
    private val date: String,
    private val agent: String,
    private val setKey: Preferences.Key<Set<String>>,
) : (MutablePreferences) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: MutablePreferences): Any? {
        // A date equal to the last-used value is already counted, so this branch never changes the
        // count.
        if ((preferences[HeartbeatStore.lastUsedKey] ?: "") == date) {
            val key = store.keyFor(preferences, date)
            // Nothing changes when store.keyFor gives no key, or gives a key already named after
            // this agent.
            if (key != null && key.name != agent) {
                synchronized(store) {
                    store.removeEntry(preferences, date)
                    val set = HashSet(preferences[setKey] ?: HashSet())
                    set.add(date)
                    preferences[setKey] = set
                }
            }
        } else {
            var count = preferences[HeartbeatStore.countKey] ?: 0L
            // Eviction runs only when the count is exactly 29 before this day. For example, the
            // oldest day is dropped and count becomes 28, so the write below stores 29 again.
            if (count + 1L == 30L) {
                synchronized(store) {
                    val currentCount = preferences[HeartbeatStore.countKey] ?: 0L
                    var oldestKeyName = ""
                    var oldestSet: Set<String?> = HashSet()
                    var oldest: String? = null
                    for (entry in preferences.asMap().entries) {
                        val value = entry.value
                        if (value is Set<*>) {
                            for (candidate in value as Set<String>) {
                                // Keeps the smallest string seen, so days compare as strings; on a
                                // tie the first one found stays.
                                if (oldest != null && oldest.compareTo(candidate) <= 0) continue
                                oldestKeyName = entry.key.name
                                oldest = candidate
                                oldestSet = value
                            }
                        }
                    }
                    val remaining = HashSet(oldestSet)
                    remaining.remove(oldest)
                    // Writes the shrunken set back under the name of the key it came from.
                    preferences[stringSetPreferencesKey(oldestKeyName) as Preferences.Key<Set<String?>>] = remaining
                    count = currentCount - 1L
                    preferences[HeartbeatStore.countKey] = count
                }
            }
            val set = HashSet(preferences[setKey] ?: HashSet())
            set.add(date)
            preferences[setKey] = set
            preferences[HeartbeatStore.countKey] = count + 1L
            preferences[HeartbeatStore.lastUsedKey] = date
        }
        return null
    }
}
