// Stands in for Expo modules core's per-field flags in generated class metadata (npm-only, not served here).
package markers

class FieldMarker(val flags: Int)
