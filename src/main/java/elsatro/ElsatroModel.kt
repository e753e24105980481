/*
 * Holds a single Uri; as a data class, its equality and hashCode come from that Uri alone.
 */
package elsatro

import android.net.Uri

internal data class ElsatroModel(
  val uri: Uri
)
