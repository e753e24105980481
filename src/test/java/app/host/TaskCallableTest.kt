/*
 * TaskCallable dispatches on its int argument to unrelated jobs, and each test drives one of them.
 * The jobs are a previous-crash check, a settings fetch over HTTP, wrapping WebView boundary
 * objects in androidx.webkit peers, clearing a disk cache, and returning a React host's reload
 * task. Dynamic proxies answer boundary calls by method name, and a loopback HttpServer serves the
 * settings responses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.host

import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.NavigationImpl
import androidx.webkit.internal.PageImpl
import androidx.webkit.internal.WebViewRenderProcessImpl
import app.dispatch7.TerminalViewModelFactory
import com.facebook.react.runtime.BridgelessReactStateTracker
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.internal.bolts.TaskCompletionSource
import com.sun.net.httpserver.HttpServer
import crash.CrashHandler
import crash.CrashReportStore
import crash.CrashReporter
import crash.FileStore
import diskcache.StorageCache
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import jobs.SettingsJob
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsClient
import staging.StagingProducer
import settings.SettingsRequest

@RunWith(RobolectricTestRunner::class)
class TaskCallableTest {
    /**
     * Builds a JDK dynamic proxy for interface T, where every method returns answer(method name)
     * and arguments are ignored. Methods with primitive return types need a non-null answer, or
     * unboxing throws.
     */
    private inline fun <reified T> boundary(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun previousCrashMarkerIsFoundOnceThenTheSessionDecides() {
        val dir = Files.createTempDirectory("crash").toFile()
        // When the marker file exists, the first call reports true and deletes the file.
        val marker = File(dir, "crash_marker").apply { createNewFile() }
        val store = CrashReportStore()
        val handler = CrashHandler(TerminalViewModelFactory(FileStore(dir), "crash_marker"), store)
        val check = TaskCallable(CrashReporter(handler), 2)
        assertEquals(true, check.call())
        assertFalse(marker.exists())
        // no marker: no open session, then a session without and with crash data
        assertEquals(false, check.call())
        handler.sessionId = "s1"
        assertEquals(false, check.call())
        store.crashedSessions.add("s1")
        assertEquals(true, check.call())
    }

    @Test
    fun settingsRequestReadsTheJsonAndAFailureGivesNull() {
        val seen = ArrayList<String>()
        var status = 200
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // For each request, the handler records the query, the User-Agent and the app-id header.
        // It answers 200 with JSON, or any other status with plain text.
        server.createContext("/settings") { exchange ->
            seen.add(exchange.requestURI.query + " " + exchange.requestHeaders.getFirst("User-Agent") + " " +
                exchange.requestHeaders.getFirst("X-crashlytics-google-app-id"))
            val body = (if (status == 200) "{\"cache_duration\":3600}" else "down").toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/settings"
        val request = SettingsRequest("1:app", "", "1.2", "12", 4)
        val job = TaskCallable(TerminalViewModelFactory(SettingsJob(SettingsClient(url), request), null), 4)
        try {
            val json = job.call() as org.json.JSONObject
            assertEquals(3600, json.getInt("cache_duration"))
            val query = seen.single()
            // The query carries build_version from the request and source=4, and it has no
            // instance parameter.
            assertTrue(query, query.contains("build_version=12") && query.contains("source=4") && !query.contains("instance="))
            assertTrue(query, query.endsWith("Crashlytics Android SDK/20.0.4 1:app"))
            status = 500
            // A non-200 status yields null instead of a parsed body.
            assertNull(job.call())
        } finally {
            server.stop(0)
        }
        // nothing listens any more: the IOException is logged and null comes back
        assertNull(job.call())
    }

    @Test
    fun webkitPeersWrapTheirBoundaryInterfaces() {
        // Selectors 5 to 8 each wrap their boundary proxy in the matching androidx.webkit
        // implementation. The navigation peer forwards getUrl and isReload to its proxy.
        val reply = TaskCallable(boundary<JsReplyProxyBoundaryInterface> { null }, 5).call()
        assertTrue(reply is JavaScriptReplyProxyImpl)
        val navigation = TaskCallable(boundary<WebViewNavigationBoundaryInterface> {
            when (it) { "getUrl" -> "https://example.test/"; "isReload" -> true; else -> null }
        }, 6).call() as NavigationImpl
        assertEquals("https://example.test/", navigation.url)
        assertTrue(navigation.isReload)
        assertTrue(TaskCallable(boundary<WebViewPageBoundaryInterface> { null }, 7).call() is PageImpl)
        assertTrue(TaskCallable(boundary<WebViewRendererBoundaryInterface> { null }, 8).call() is WebViewRenderProcessImpl)
    }

    @Test
    fun diskCacheClearEmptiesStorageAndMarksCountersUnknownEvenWhenStorageFails() {
        val cleared = ArrayList<String>()
        // The lambda is the cache's storage wipe; recording it shows the clear calls it exactly
        // once.
        val cache = StorageCache { cleared.add("files") }
        cache.index.addAll(listOf("a", "b"))
        cache.stats.initialized = true
        cache.stats.count = 2
        cache.stats.size = 100
        // Selector 10 wipes storage, empties the index and marks the stats uninitialised with
        // count and size set to −1, then returns null.
        assertNull(TaskCallable(StagingProducer(CountDownLatch(0), cache), 10).call())
        assertEquals(listOf("files"), cleared)
        assertTrue(cache.index.isEmpty())
        assertEquals(listOf(false, -1L, -1L), listOf(cache.stats.initialized, cache.stats.count, cache.stats.size))
        // When the wipe throws IOException, the call still completes and the index keeps its
        // entry, yet the stats are marked uninitialised anyway.
        val failing = StorageCache { throw IOException("disk gone") }
        failing.index.add("c")
        failing.stats.initialized = true
        TaskCallable(StagingProducer(CountDownLatch(0), failing), 10).call()
        assertEquals(setOf("c"), failing.index)
        assertFalse(failing.stats.initialized)
    }

    @Test
    fun reactHostHandsBackItsReloadTaskWhileReloading() {
        // The host is built the same way as in HostHelpersTest: allocated without a constructor,
        // with the state tracker and reloadTask then set by reflection.
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null)
        val host = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, ReactHostImpl::class.java) as ReactHostImpl
        ReactHostImpl::class.java.getDeclaredField("bridgelessReactStateTracker").apply { isAccessible = true }
            .set(host, BridgelessReactStateTracker(false))
        val reload = TaskCompletionSource<ReactInstance>().task
        ReactHostImpl::class.java.getDeclaredField("reloadTask").apply { isAccessible = true }.set(host, reload)
        // Selector 0 returns the exact reload task stored on the host.
        assertSame(reload, TaskCallable(host, 0).call())
    }
}
