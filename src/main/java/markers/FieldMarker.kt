package markers

/** Per-field flags: the entries of generated class metadata, and the screen helpers' cache marker. */
class FieldMarker(val flags: Int)
