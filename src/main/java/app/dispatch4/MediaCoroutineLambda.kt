/*
 * Implements one suspend function of two arguments whose body is chosen by a fixed case number
 * given at construction, with a captured receiver that each case casts to what it expects. Most
 * cases treat the first argument as a flow collector and the second as a single value or an array
 * of combined values, then emit a transformed result and return Unit. Cases 3 and 7 instead return
 * the repository or service result, while cases 11 and 12 act on a media library module and run
 * their file work on the IO dispatcher. Every cast is unchecked, so a mismatched receiver or
 * argument fails with a ClassCastException.
 */
package app.dispatch4

import android.net.Uri
import android.os.Build
import android.util.Log
import app.albums.AlbumModule
import app.assetlookup.AssetFiles
import app.exceptions.AssetLoadException
import app.filetasks.DirectoryFilesBlock
import app.params.RequestParams
import app.requests.RequestCallback
import app.requests.RequestLauncher
import app.screenstate.ScreenState
import app.screenstate.ScreenStateMerger
import app.service.RequestOptions
import app.statehub.StateMerger
import expo.modules.medialibrary.next.objects.album.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import medialibrary.AssetAccessException
import medialibrary.AssetQueryBlock
import medialibrary.MediaLibraryModule

/**
 * Suspend block shared by several call sites; [caseIndex] selects which body runs
 * and [receiver] is the value that body captured.
 */
@Suppress("UNCHECKED_CAST")
class MediaCoroutineLambda(
    private val receiver: Any?,
    private val caseIndex: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Any case number outside 0 to 11, negatives included, falls through to case 12; cases 3, 11
     * and 12 ignore the first argument.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> coroutineState0(first, second)
        1 -> coroutineState1(first, second)
        2 -> coroutineState2(first, second)
        3 -> coroutineState3(second)
        4 -> coroutineState4(first, second)
        5 -> coroutineState5(first, second)
        6 -> coroutineState6(first, second)
        7 -> coroutineState7(first, second)
        8 -> coroutineState8(first, second)
        9 -> coroutineState9(first, second)
        10 -> coroutineState10(first, second)
        11 -> coroutineState11(second)
        else -> coroutineState12(second)
    }

    // Emits the result of a five-argument transform over the combined values.
    private suspend fun coroutineState0(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        // The values array needs at least five entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        val transform = receiver as (Any?, Any?, Any?, Any?, Any?) -> Any?
        collector.emit(transform(values[0], values[1], values[2], values[3], values[4]))
        return Unit
    }

    // Emits the result of a six-argument transform over the combined values.
    private suspend fun coroutineState1(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        val transform = receiver as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
        collector.emit(transform(values[0], values[1], values[2], values[3], values[4], values[5]))
        return Unit
    }

    // Maps the value to a flow and emits everything it produces.
    private suspend fun coroutineState2(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        // emitAll collects the whole produced flow, so this suspends until that flow completes.
        val flow = (receiver as (Any?) -> Flow<Any?>)(second)
        collector.emitAll(flow)
        return Unit
    }

    // Creates an asset from the given uri, optionally inside an album.
    private suspend fun coroutineState3(second: Any?): Any? {
        val args = second as Array<Any?>
        val uri = args[0] as Uri
        val album = args[1] as Album?
        val repository = (receiver as AlbumModule).assetRepository()
        // With no album, null is passed and album.r() is never called.
        return repository.createAsset(uri, album?.r())
    }

    // Emits the result of a suspending transform of the value.
    private suspend fun coroutineState4(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val transform = receiver as suspend (Any?) -> Any?
        collector.emit(transform(second))
        return Unit
    }

    // Emits the result of a suspending three-argument transform over the combined values.
    private suspend fun coroutineState5(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        // The transform is awaited before its result is emitted.
        val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
        collector.emit(transform(values[0], values[1], values[2]))
        return Unit
    }

    // Lets the transform emit for the two combined values.
    private suspend fun coroutineState6(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val values = second as Array<Any?>
        // The transform receives the collector itself, so it decides how many values to emit,
        // possibly none.
        val transform = receiver as suspend (FlowCollector<Any?>, Any?, Any?) -> Unit
        transform(collector, values[0], values[1])
        return Unit
    }

    /**
     * Fetches the service from the launcher's provider on every call and returns whatever execute
     * returns, passing a new RequestCallback bound to the launcher with case 1.
     */
    private suspend fun coroutineState7(first: Any?, second: Any?): Any? {
        val launcher = receiver as RequestLauncher
        val params = first as RequestParams
        val options = second as RequestOptions
        val service = launcher.serviceProvider.get()
        return service.execute(params, options, RequestCallback(launcher, 1))
    }

    /**
     * Appends the merger's additional states to the combined values, drops nulls and emits the
     * first one left, or null if none remain; for example [null, s1] plus [s2] emits s1.
     */
    private suspend fun coroutineState8(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val state = (
            ((second as Array<Any?>).asList() + (receiver as StateMerger).additionalStates).filterNotNull()
        ).firstOrNull()
        collector.emit(state)
        return Unit
    }

    // Emits the first non-null state.
    private suspend fun coroutineState9(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val states = (
            (second as Array<Any?>).asList() +
            (receiver as ScreenStateMerger).additionalStates
        ) as Iterable<ScreenState?>
        // Combined values come before the additional states, so [null, a] plus [b] emits a; an
        // all-null list emits null.
        val state = states.firstOrNull { it != null }
        collector.emit(state)
        return Unit
    }

    // Falls back to a freshly generated session when the datastore fails.
    private suspend fun coroutineState10(first: Any?, second: Any?): Any? {
        val collector = first as FlowCollector<Any?>
        val error = second as Throwable
        val sessionDetails = (receiver as u6.Z_2).b.a(null)
        // The fallback is built from the freshly produced value with both remaining arguments
        // null, and it replaces the failed value in the flow.
        val fallback = u6.G_2(sessionDetails, null, null)
        Log.d(
            "FirebaseSessions",
            "Init session datastore failed with exception message: ${error.message}. Emit fallback session ${sessionDetails.a}"
        )
        collector.emit(fallback)
        return Unit
    }

    // Runs the album query for the given asset ids.
    private suspend fun coroutineState11(second: Any?): Any? {
        val module = receiver as MediaLibraryModule
        val args = second as Array<Any?>
        val assetIds = args[0] as Array<String>
        val albumId = args[1] as String
        // Access is marked as requested before write access is ensured for the given ids.
        module.setAccessRequested(true)
        module.ensureWriteAccess(assetIds, false)
        val context = module.reactContext()
        val placeholders = assetIds.joinToString(",") { "?" }
        // For ids ["5", "9"] this gives "bucket_id=? AND _id IN (?,? )".
        val selection = "bucket_id=? AND _id IN ($placeholders )"
        // Argument order matches the placeholders: the album id binds bucket_id, then each asset
        // id binds one IN slot.
        val selectionArgs = arrayOf(albumId, *assetIds)
        // The query block runs on the IO dispatcher and this call suspends until it finishes.
        withContext(Dispatchers.IO, AssetQueryBlock(context, selection, selectionArgs, null, 0))
        return Unit
    }

    // Works on the files of an album; all of them must share one directory.
    private suspend fun coroutineState12(second: Any?): Any? {
        val module = receiver as MediaLibraryModule
        val albumId = (second as Array<Any?>)[0] as String
        // Below API level 30 the case does nothing.
        if (Build.VERSION.SDK_INT < 30) {
            return Unit
        }
        val assetIds = com.bumptech.glide.d.o(module.reactContext(), albumId)
            .filter { it.isNotEmpty() }
            .toTypedArray()
        // With no non-empty ids left, the case ends before any file is resolved.
        if (assetIds.isEmpty()) {
            return Unit
        }
        val context = module.reactContext()
        val files = AssetFiles.resolveFiles(context, null, *assetIds)
        val filesByDirectory = files.groupBy { it.parentFile }
        // An empty file list gives zero groups and also throws; files in /a and /b give two groups
        // and throw.
        if (filesByDirectory.size != 1) {
            throw AssetAccessException("Files of the album are in different directories", null)
        }
        // A file with no parent directory fails here with AssetLoadException.
        val directory = files[0].parentFile ?: throw AssetLoadException()
        // A writable directory needs no further step, so write access is never requested for it.
        if (directory.canWrite()) {
            return Unit
        }
        // Write access is checked using the tag of each resolved file.
        module.ensureWriteAccess(files.map { it.tag }.toTypedArray(), false)
        val directoryContext = module.reactContext()
        val directoryName = directory.name
        // The directory block gets the files and the directory's name and runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO, DirectoryFilesBlock(files, directoryName, directoryContext, null, 3))
        return Unit
    }
}
