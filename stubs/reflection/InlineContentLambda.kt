// Stands in for Expo modules core's generated metadata (npm-only, not served here): the field flags
// that generated records share.
package reflection

import markers.FieldMarker

object InlineContentLambda {
    @JvmField
    val sharedMarkers: Array<FieldMarker> = List(6) { FieldMarker(0x18) }.toTypedArray()
}
