// Stands in for Expo modules core's generated class metadata (npm-only, not served here): the
// class, its annotations, its properties and its field flags.
package reflection

import markers.FieldMarker

class ClassMetadata(
    val type: Class<*>,
    val annotations: Array<ArgumentSpec>,
    val properties: Array<PropertyMetadata>,
    val fields: Array<FieldMarker>,
)
