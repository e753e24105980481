/*
 * Checks SuspendActionLambda kinds 3, 8, 9, 12 and 19, each given a payload object. They install
 * an HTTP response cache, read app info from preferences, validate an embedded configuration, run
 * a Runnable, and clean up stored updates. Every kind goes through run, which blocks the test
 * thread and uses Dispatchers.Unconfined, so the work starts on the calling thread and its result
 * or exception comes straight back to the assertion.
 */
package app.dispatch2

import android.content.Context
import android.net.http.HttpResponseCache
import org.robolectric.RuntimeEnvironment
import app.api.CachingApiClient
import app.appinfo.AppInfo
import app.appinfo.AppInfoStore
import app.elementui.FlatWithDisclosureRowStyle
import app.embedded.EmbeddedAppearance
import app.embedded.EmbeddedConfigValidator
import app.updates.DatabaseHolder
import app.updates.SelectionPolicy
import app.updates.StoredUpdate
import app.updates.UpdateLauncher
import app.updates.UpdatesCleanupJob
import app.updates.UpdatesConfiguration
import app.updates.UpdatesDatabase
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SuspendActionLambdaTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Runs the kind the way its callers do: as the block of withContext. */
    @Suppress("UNCHECKED_CAST")
    private fun run(payload: Any?, kind: Int): Any? = runBlocking {
        // The cast lets the lambda be passed as withContext's block. The second constructor
        // argument is null in every call here.
        withContext(Dispatchers.Unconfined, SuspendActionLambda(payload, null, kind) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun installsTenMebibyteResponseCache() {
        run(CachingApiClient(context), 3)
        val cache = HttpResponseCache.getInstalled()
        // The expected size is 10 × 1024 × 1024 = 10485760 bytes.
        assertEquals(10485760L, cache.maxSize())
        // delete uninstalls the cache and removes its files, so later tests start without one
        // installed.
        cache.delete()
    }

    @Test
    fun readsAppInfoOnlyWithSdkAppId() {
        val prefs = context.getSharedPreferences("app_info_test", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is in place before the lambda reads the
        // preferences.
        prefs.edit().putInt("app_version", 7).commit()
        // With only app_version stored, kind 8 yields null.
        assertNull(run(AppInfoStore(prefs), 8))
        prefs.edit().putString("sdk_app_id", "app-1").commit()
        // Once sdk_app_id is present, the result pairs it with the stored version 7.
        assertEquals(AppInfo("app-1", 7), run(AppInfoStore(prefs), 8))
    }

    @Test
    fun flatWithDisclosureNeedsImmediateAction() {
        val appearance = EmbeddedAppearance(FlatWithDisclosureRowStyle())
        // With the flat-with-disclosure row style, the call passes only when the second argument
        // is true, and then returns Unit.
        assertEquals(Unit, run(EmbeddedConfigValidator(appearance, true), 9))
        // The IllegalArgumentException thrown when the second argument is false leaves runBlocking
        // unchanged, so assertThrows sees it directly.
        assertThrows(IllegalArgumentException::class.java) { run(EmbeddedConfigValidator(appearance, false), 9) }
    }

    @Test
    fun runsPendingTask() {
        var runs = 0
        run(Runnable { runs++ }, 12)
        assertEquals(1, runs)
    }

    @Test
    fun reapsOlderUpdatesAndLogsErrors() {
        val dir = Files.createTempDirectory("updates").toFile()
        // One directory is created per stored update id, so removals can be checked on disk as
        // well as in the database.
        listOf("old", "running", "newer", "other").forEach { File(dir, it).mkdirs() }
        val database = UpdatesDatabase()
        val running = StoredUpdate("running", "app", 20)
        database.updates += listOf(StoredUpdate("old", "app", 10), running, StoredUpdate("newer", "app", 30), StoredUpdate("other", "lib", 1))
        val config = UpdatesConfiguration("app")
        run(UpdatesCleanupJob(config, DatabaseHolder(database), dir, { UpdateLauncher(running) }, SelectionPolicy()), 19)
        // Only "old" is reaped. It shares the running update's "app" field and has a smaller last
        // value, 10 against 20. "newer" (30) and "other" (field "lib") stay in both the database
        // and the directory.
        assertEquals(listOf("running", "newer", "other"), database.updates.map { it.id })
        assertEquals(setOf("running", "newer", "other"), dir.list()!!.toSet())

        // A missing updates directory is logged, not thrown.
        run(UpdatesCleanupJob(config, DatabaseHolder(database), File(dir, "missing"), { UpdateLauncher(running) }, SelectionPolicy()), 19)
        // The failure is only visible through the log under the cleanup's tag, since the run
        // itself returns normally.
        assertTrue(ShadowLog.getLogsForTag("expo-updates").any { it.msg.contains("Could not run Reaper.") })
        dir.deleteRecursively()
    }
}
