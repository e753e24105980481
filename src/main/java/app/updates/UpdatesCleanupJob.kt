package app.updates

import android.util.Log
import app.updateerrors.UpdateErrorCode
import java.io.File

/** The app's update settings: the scope its updates belong to. */
class UpdatesConfiguration(val scopeKey: String)

/** An update the device holds, stored under its id in the updates directory. */
data class StoredUpdate(val id: String, val scopeKey: String, val commitTime: Long)

/** The updates the device holds. */
class UpdatesDatabase {
    val updates = mutableListOf<StoredUpdate>()
}

class DatabaseHolder(val database: UpdatesDatabase)

/** What the launcher started: the running update, or null before one launched. */
class UpdateLauncher(val launchedUpdate: StoredUpdate?)

/** Picks the updates that may go: those older than the running one (none while nothing runs). */
class SelectionPolicy {
    fun updatesToDelete(updates: List<StoredUpdate>, launchedUpdate: StoredUpdate?): List<StoredUpdate> =
        if (launchedUpdate == null) emptyList()
        else updates.filter { it.id != launchedUpdate.id && it.commitTime < launchedUpdate.commitTime }
}

class UpdatesLogger {
    fun error(message: String, e: Exception, code: UpdateErrorCode) {
        Log.e("expo-updates", "$code: $message", e)
    }
}

/** The clean-up run after a launch (SuspendActionLambda kind 19 reaps old updates). */
class UpdatesCleanupJob(
    val configuration: UpdatesConfiguration,
    val databaseHolder: DatabaseHolder,
    val updatesDirectory: File,
    val launcherProvider: () -> UpdateLauncher,
    val selectionPolicy: SelectionPolicy,
    val logger: UpdatesLogger = UpdatesLogger(),
)
