// Stands in for expo-file-system's picker options (minified name; npm only): the initial URI (c),
// MIME types (d), multiple selection (e) and what is picked (f).
package pe

import android.net.Uri

class j(@JvmField val c: Uri?, @JvmField val d: List<String>, @JvmField val e: Boolean, @JvmField val f: app.exceptions.DocumentPickerType) : java.io.Serializable
