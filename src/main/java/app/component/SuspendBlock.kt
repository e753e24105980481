/*
 * Wraps seven unrelated suspend bodies in one function object: stateIndex picks the body, first
 * and second hold the values each body casts to its own types, and receiver is the argument passed
 * at call time. The bodies handle a tapped link on the connections screen, open a URL, group
 * MediaStore rows into album bundles, find an album's folder from its first file, push a pane
 * selection into a repository, turn a ViewState into an action sent on a channel, and report an
 * account-linking error. Bodies share no state and do not depend on call order, but a wrong cast
 * in any of them throws ClassCastException.
 */
package app.component

import app.dispatch10.ClickableTextMapping
import app.dispatch2.ContentUpdater
import app.errors.ErrorReports
import app.events2.ButtonState
import app.events2.ClickableTextType
import app.events2.ConnectionsUiState
import app.events2.ConnectionsViewModel
import app.exceptions.AssetLoadException
import app.linking.AccountLinker
import app.paymentlauncher.ViewState
import app.paymentlauncher.ViewStateError
import app.paymentlauncher.ViewStateIdle
import app.paymentlauncher.ViewStateLoading
import app.repository2.ErrorAction
import app.repository2.LoadingAction
import app.repository2.Repository
import app.repository2.SuccessAction
import app.serializers.OpenUrlEvent
import app.serializers.PaymentAccountRef
import android.database.Cursor
import android.os.Bundle
import android.webkit.URLUtil
import androidx.compose.ui.platform.UriHandler
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import medialibrary.AssetAccessException
import medialibrary.MediaStoreUris
import mediamodels.AlbumEntry

/**
 * Any stateIndex other than 0 to 5 goes to the error-reporting body, so an unknown index still
 * runs, with receiver taken as a Throwable.
 */
class SuspendBlock(
    val stateIndex: Int,
    val first: Any?,
    val second: Any?
) : suspend (Any?) -> Any? {

    /**
     * Returns Unit from most bodies, a List of Bundle for index 3 and a nullable File for index 2,
     * so callers must know which index they built.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (stateIndex) {
            5 -> {
                val ref = first as ConnectionsViewModel

                val factory = ref.paymentViewModelFactory

                val uiState = ref.uiState

                val uri = second as String

                // Track the click when the link carries an event name
                val cacheMap =
                    factory.getQueryParameter(uri, "eventName")

                // When the lookup gives null, the click is not tracked, but the link is still
                // handled below.
                if (cacheMap != null) {
                    val mapping = ClickableTextMapping(
                        clickableTextId = cacheMap,
                        pane = uiState.pane
                    )
                    ref.paymentConfigRef.track(mapping)
                }

                // isNetworkUrl is true for http and https URLs, which go to ContentUpdater;
                // anything else is treated as an in-app link.
                if (URLUtil.isNetworkUrl(uri)) {
                    ref.updateState(ContentUpdater(uri, 19))
                } else {
                    // The predicate ignores the entry it is given, so type is the first declared
                    // entry when matches accepts uri, and null when it does not or when there are
                    // no entries.
                    val type = ClickableTextType.entries.firstOrNull { ref.paymentViewModelFactory.matches("stripe://data-access-notice", uri) }
                    when (type) {
                        null -> {
                            // An unrecognised link is only logged; no state changes and nothing is
                            // shown.
                            ref.logger.error("Unrecognized clickable text: " + uri, null)
                        }
                        else -> {
                            // Reads the store's current value directly instead of collecting the
                            // flow; a payload that is absent or not a ButtonState leaves button2
                            // null.
                            val button2 = ((ref.stateStore.flow as MutableStateFlow<*>).value as ConnectionsUiState).payload.valueOrNull() as ButtonState?
                            val paneState = button2?.content
                            // The secret is built only when every step of the chain is non-null;
                            // any gap leaves account null.
                            val account = paneState
                                ?.details?.let { display2 ->
                                    display2.section?.let { linked ->
                                        linked.notice?.let { session ->
                                            session.data?.let { account ->
                                                PaymentAccountRef(
                                                    clientSecret = account
                                                )
                                            }
                                        }
                                    }
                                }
                            // With no account the tap does nothing further.
                            if (account != null) {
                                ref.navigator.show(account, uiState.pane)
                            }
                        }
                    }
                }

                return Unit
            }
            4 -> {
                val event = first as OpenUrlEvent

                (second as UriHandler).openUri(event.url)

                return Unit
            }
            3 -> {
                // The receiver scope is only used to check for cancellation during the query.
                val viewmodel = receiver as CoroutineScope

                val projection = arrayOf("bucket_id", "bucket_display_name")
                // Keyed by bucket id, so many rows from one bucket fold into a single entry;
                // HashMap order means the result does not keep the display-name sort of the query.
                val cache = HashMap<String, AlbumEntry>()
                try {
                    val context = second as ReactApplicationContext
                    // Rows whose media_type is 0 are excluded, and rows come back sorted by bucket
                    // display name.
                    val cursor = context.contentResolver.query(
                        MediaStoreUris.contentUri,
                        projection,
                        "media_type != 0",
                        null,
                        "bucket_display_name"
                    )
                    cursor.use {
                        // ensureActive throws if the scope's job is no longer active; it is
                        // checked once up front and again before each row.
                        viewmodel.coroutineContext.ensureActive()
                        if (it == null) {
                            throw AssetLoadException("Could not get albums. Query returns null", 23)
                        }

                        // getColumnIndex gives -1 for a column the cursor lacks.
                        val bucketIdColumn = it.getColumnIndex("bucket_id")
                        val bucketDisplayNameColumn = it.getColumnIndex("bucket_display_name")

                        while (it.moveToNext()) {
                            viewmodel.coroutineContext.ensureActive()

                            val bucketId = it.getString(bucketIdColumn)
                            // Buckets without a display name are skipped
                            if (it.getType(bucketDisplayNameColumn) == Cursor.FIELD_TYPE_NULL) {
                                continue
                            }

                            // For rows from buckets a, a and b, a is created once and its count
                            // rises twice, while b's count rises once.
                            var entry = cache[bucketId]
                            if (entry == null) {
                                // The title comes from the first row seen for that bucket.
                                val bucketDisplayName = it.getString(bucketDisplayNameColumn)
                                entry = AlbumEntry(bucketId, bucketDisplayName)
                                cache[bucketId] = entry
                            }
                            entry.count++
                        }
                    }
                    // Each entry becomes a Bundle holding id, title, a null type and assetCount.
                    return cache.values.map {
                        val map = Bundle()
                        map.putString("id", it.id)
                        map.putString("title", it.title)
                        map.putParcelable("type", null)
                        map.putInt("assetCount", it.count)
                        return@map map
                    }
                } catch (error: SecurityException) {
                    throw (AssetAccessException("Could not get albums: need READ_EXTERNAL_STORAGE permission " + error.message, error))
                } catch (error: RuntimeException) {
                    val exception = AssetAccessException("Could not get albums ${error.message}", error)
                    throw exception
                }
            }
            2 -> {
                // second supplies the selection arguments for bucket_id=?, so it should hold a
                // single bucket id.
                val context = first as android.content.Context

                // The album folder is the parent of its first asset's file
                val cursor = context.contentResolver.query(
                    MediaStoreUris.contentUri,
                    arrayOf("_data"),
                    "bucket_id=?",
                    second as Array<String>,
                    null
                )
                // Stays null when the bucket has no rows.
                var value: File? = null
                cursor.use {
                    if (it == null) {
                        throw AssetLoadException("Could not get album. Query returns null.", 23)
                    }

                    // An empty result returns null rather than throwing.
                    if (it.count == 0) return@use

                    // Only the first row is read; later rows of the bucket are ignored.
                    it.moveToNext()
                    val str = it.getString(it.getColumnIndex("_data"))

                    val resolved = File(str)
                    // The path must exist on disk; for /a/b/c.jpg the result is /a/b.
                    if (resolved.isFile || resolved.isDirectory) {
                        value = File(resolved.parent!!)
                    } else {
                        // A path that is neither a file nor a directory fails instead of returning
                        // a folder that may not exist.
                        throw AssetAccessException(2)
                    }
                }
                return value
            }
            1 -> {
                // receiver may be null; then, or when any step of the chain below is null, update
                // receives null.
                val ref = receiver as PaneState?

                val repository = ((second as SessionOwner).component.repositoryProvider.get()) as Repository

                val paneState = ref?.let { invoke ->
                    invoke.details?.let { paneState ->
                        paneState.session?.let { session ->
                            session.selection
                        }
                    }
                }

                // update runs on every call, including with null, so a missing selection is still
                // pushed to the repository.
                repository.update(paneState)

                return Unit
            }
            0 -> {
                val viewModel = first as ErrorLogger

                val state = second as ViewState

                // Loading maps to isLoading true, Idle to success true, and Error to an
                // ErrorAction carrying its cause.
                viewModel.eventChannel.send(
                    when (state) {
                        is ViewStateLoading -> {
                            LoadingAction(isLoading = true)
                        }
                        is ViewStateIdle -> {
                            SuccessAction(success = true)
                        }
                        is ViewStateError -> {
                            ErrorAction(error = state.cause)
                        }
                    }
                )

                return Unit
            }
            else -> {
                // Reports the error through the linker's analytics and logger, tagged with
                // AccountLinker.PANE, and returns Unit without rethrowing.
                val error = receiver as Throwable

                val linker = second as AccountLinker

                ErrorReports.logError(linker.analytics, "Error linking more accounts", error, linker.logger, AccountLinker.PANE)

                return Unit
            }
        }
    }
}
