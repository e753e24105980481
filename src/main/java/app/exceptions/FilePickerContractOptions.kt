/*
 * Bundles file picker settings, including initial Uri, MIME types and picker type, into a
 * Serializable data class.
 */
package app.exceptions

import android.net.Uri
import java.io.Serializable

data class FilePickerContractOptions(
  val initialUri: Uri?,
  val mimeTypes: List<String>,
  val multipleFiles: Boolean,
  val pickerType: FilePickerType
) : Serializable
