package app.updatecleanup

import app.updates.SelectionPolicy
import app.updates.StoredUpdate
import app.updates.UpdatesConfiguration
import app.updates.UpdatesDatabase
import java.io.File
import java.io.IOException

/** Removes updates the device no longer needs. */
object UpdateCleaner {
    /**
     * Drops the configuration's updates that [selectionPolicy] lets go from [database], then deletes
     * every entry of [updatesDirectory] that no remaining update owns.
     */
    fun reap(
        configuration: UpdatesConfiguration,
        database: UpdatesDatabase,
        updatesDirectory: File,
        launchedUpdate: StoredUpdate?,
        selectionPolicy: SelectionPolicy,
    ) {
        val scoped = database.updates.filter { it.scopeKey == configuration.scopeKey }
        database.updates.removeAll(selectionPolicy.updatesToDelete(scoped, launchedUpdate).toSet())
        val kept = database.updates.map { it.id }.toSet()
        val entries = updatesDirectory.listFiles() ?: throw IOException("Cannot list $updatesDirectory")
        entries.filter { it.name !in kept }.forEach { it.deleteRecursively() }
    }
}
