/*
 * Runs SuspendBlock bodies selected by an integer kind, each given two arguments, and checks their
 * effects. The checks cover events in a channel, a repository selection, opened links, view-model
 * state and tracked events, and album queries against a ContentProvider defined here. Kind 9 lands
 * in the fallback branch. Media rows live in the provider's companion, so the instance Robolectric
 * registers reads whatever the test set. runBlocking lets the suspending invoke calls run inline
 * in order.
 */
package app.component

import alerts.TimedAlertMessage
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.UriHandler
import app.dispatch10.ClickableTextMapping
import app.errors.PaneError
import app.events2.ButtonState
import app.events2.ConnectionsUiState
import app.events2.ConnectionsViewModel
import app.events2.PaneUiState
import app.events2.StateStore
import app.linking.AccountLinker
import app.paymentlauncher.ViewStateError
import app.paymentlauncher.ViewStateLoading
import app.repository2.ErrorAction
import app.repository2.LoadingAction
import app.repository2.Repository
import app.serializers.OpenUrlEvent
import app.serializers.PaymentAccountRef
import com.facebook.react.bridge.BridgeReactContext
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import medialibrary.AssetAccessException
import viewmodel.Async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuspendBlockTest {

    /** The device's media store, as the album queries see it: rows of bucket id, name and path. */
    class MediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * When args are given, only rows whose bucket id equals args[0] are returned. Requested
         * columns are mapped by name through columns, so projection must be non-null whenever a
         * row matches.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            for (row in rows) {
                if (args == null || args[0] == row[0]) cursor.addRow(projection!!.map { row[columns.indexOf(it)] })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val columns = listOf("bucket_id", "bucket_display_name", "_data")
            /**
             * Shared across all instances and set by the test before the provider is registered.
             */
            var rows = listOf<Array<String?>>()
        }
    }

    @Test
    fun bodiesSendEventsUpdateStateAndReadAlbums() = runBlocking {
        // 0: a view state becomes one event.
        val channel = Channel<Any>(Channel.UNLIMITED)
        // Kind 0: a loading state becomes LoadingAction(true) and an error state becomes
        // ErrorAction carrying the same throwable.
        SuspendBlock(0, ErrorLogger(channel), ViewStateLoading).invoke(null)
        val failure = IllegalStateException("offline")
        SuspendBlock(0, ErrorLogger(channel), ViewStateError(failure)).invoke(null)
        assertEquals(LoadingAction(true), channel.receive())
        assertEquals(ErrorAction(failure), channel.receive())

        // 1: the pane's selection goes to the repository.
        val repository = Repository()
        // Kind 1: the pane session's id reaches repository.selection through SessionOwner,
        // SessionComponent and the Provider.
        SuspendBlock(1, null, SessionOwner(SessionComponent(Provider { repository })))
            .invoke(PaneState(PaneDetails(null, PaneSession("acct_1"))))
        assertEquals("acct_1", repository.selection.value)

        // 4: an open-URL event opens its link.
        val opened = mutableListOf<String>()
        val handler = object : UriHandler { override fun openUri(uri: String) { opened += uri } }
        SuspendBlock(4, OpenUrlEvent("https://example.com/a"), handler).invoke(null)
        assertEquals(listOf("https://example.com/a"), opened)

        // 5: clickable text is tracked first; a web link becomes the pane's message, the
        // data-access notice shows the account, anything else is only logged.
        val loaded = ButtonState(PaneState(PaneDetails(LinkedSection(DataNotice("secret_1")), null)))
        val model = ConnectionsViewModel(PaneUiState("consent"), StateStore(MutableStateFlow(ConnectionsUiState(Async.Success(loaded)))))
        // The eventName query parameter is what gets tracked, paired with the pane name "consent".
        // The data-access notice has none, so only two events are tracked.
        SuspendBlock(5, model, "https://stripe.com/terms?eventName=click.terms").invoke(null)
        SuspendBlock(5, model, "stripe://data-access-notice").invoke(null)
        SuspendBlock(5, model, "stripe://unknown-notice?eventName=click.other").invoke(null)
        assertEquals(listOf(ClickableTextMapping("click.terms", "consent"), ClickableTextMapping("click.other", "consent")), model.paymentConfigRef.events)
        assertEquals("https://stripe.com/terms?eventName=click.terms", (model.alertState.value.message as TimedAlertMessage).text)
        assertEquals(listOf(PaymentAccountRef("secret_1") to "consent"), model.navigator.shown)

        // else: a linking failure is logged and tracked for its pane.
        val linker = AccountLinker(model.paymentConfigRef, model.logger)
        SuspendBlock(9, null, linker).invoke(failure)
        // The failure is tracked as a PaneError for AccountLinker.PANE, with a fixed message and
        // the original throwable.
        assertEquals(PaneError(AccountLinker.PANE, "Error linking more accounts", failure), model.paymentConfigRef.events.last())

        // 3 and 2: albums grouped by bucket (unnamed buckets skipped), and an album's folder.
        val photo = File.createTempFile("photo", ".jpg")
        // Bucket b1 has two rows, so its count is 2. b2's file does not exist but still counts
        // once. b3 has no name and is dropped.
        MediaStore.rows = listOf(
            arrayOf("b1", "Camera", photo.path), arrayOf("b1", "Camera", photo.path),
            arrayOf("b2", "Screenshots", "/gone/shot.png"), arrayOf("b3", null, "/x.png"),
        )
        // Registers the provider under the "media" authority before kind 3 queries it.
        Robolectric.setupContentProvider(MediaStore::class.java, "media")
        val context = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val albums = (SuspendBlock(3, null, BridgeReactContext(context)).invoke(this) as List<Bundle>)
            .associate { it.getString("title") to it.getInt("assetCount") }
        assertEquals(mapOf("Camera" to 2, "Screenshots" to 1), albums)
        // Kind 2 maps a bucket id to the folder of its file. An unknown bucket gives null, and
        // b2's missing file throws AssetAccessException.
        assertEquals(photo.parentFile, SuspendBlock(2, context, arrayOf("b1")).invoke(null))
        assertNull(SuspendBlock(2, context, arrayOf("none")).invoke(null))
        try {
            SuspendBlock(2, context, arrayOf("b2")).invoke(null)
            throw AssertionError("a missing file must not give a folder")
        } catch (expected: AssetAccessException) {
            assertTrue(true)
        }
        photo.delete()
        // Makes Unit the last expression, so runBlocking returns Unit and the test method stays
        // void for JUnit.
        Unit
    }
}
