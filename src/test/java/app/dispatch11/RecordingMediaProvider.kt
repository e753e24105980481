/*
 * Only delete has an effect: query, insert and getType return null and update reports zero rows,
 * so code under test sees an empty store.
 */
package app.dispatch11

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** The system media store for tests: it keeps each delete (uri, selection, args) and holds no rows. */
class RecordingMediaProvider : ContentProvider() {
    val deletes = mutableListOf<Triple<String, String?, List<String?>>>()

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // A null args array is stored as an empty list, so tests compare plain lists.
        deletes += Triple(uri.toString(), selection, args?.toList() ?: emptyList())
        // Returning 1 reports one row deleted.
        return 1
    }
}
