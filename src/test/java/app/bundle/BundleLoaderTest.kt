/*
 * Checks a bundle loader built with a context, a logger, an optional startup failure and a
 * coroutine scope. It always loads index.android.bundle from assets, with no bundle file and no
 * packager config. A failure passed in is logged under the BundleLoader tag only once the given
 * scope runs the launched report, and no failure means nothing is logged.
 */
package app.bundle

import app.core.ImageCache
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BundleLoaderTest {

    @Test
    fun loadsTheAssetBundleAndReportsAHandedInFailureOnTheLauncherScope() {
        val context = RuntimeEnvironment.getApplication()
        // A logger with every member left at its default.
        val logger = object : ImageCache {}
        runBlocking {
            // runBlocking's own scope is passed in, so the report runs only when this coroutine
            // suspends.
            val loader = BundleLoader(context, logger, IllegalStateException("migration failed"), this)
            assertTrue(loader.isLoadFromAssets)
            assertEquals("index.android.bundle", loader.bundleAssetName)
            assertNull(loader.jsBundleFile)
            assertNull(loader.packagerConfig)
            // Nothing is reported until the launcher scope runs the report.
            assertTrue(ShadowLog.getLogsForTag("BundleLoader").isEmpty())
            // yield hands the thread to the launched report, which logs the failure with its
            // throwable.
            yield()
            val logs = ShadowLog.getLogsForTag("BundleLoader")
            assertEquals(1, logs.size)
            assertEquals("migration failed", logs[0].throwable.message)
            // Without a failure nothing more is reported.
            BundleLoader(context, logger, null, this)
            yield()
            assertEquals(1, ShadowLog.getLogsForTag("BundleLoader").size)
        }
    }
}
