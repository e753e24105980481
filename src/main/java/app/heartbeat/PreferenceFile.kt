package app.heartbeat

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The heartbeat preferences: the preferences DataStore kept in [file], edited one transform at a
 * time; edits and reads wait until done. DataStore allows one store a file in a process, so every
 * PreferenceFile on the same file shares it.
 */
class PreferenceFile(file: File) {
    private val store: DataStore<Preferences> =
        stores.computeIfAbsent(file.absolutePath) { PreferenceDataStoreFactory.create { file } }

    /** Runs [transform] on the stored preferences and keeps the result. */
    fun edit(transform: (MutablePreferences) -> Any?): Preferences = runBlocking { store.edit { transform(it) } }

    fun data(): Preferences = runBlocking { store.data.first() }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()
    }
}
