package common

/** The field-flags marker, under the name the screen helpers use. */
typealias FieldMarker = markers.FieldMarker
