package holders

/** The stdlib's empty map, under the name the generated record metadata hands as its converter arguments. */
val ConverterHolder: Map<String, Any?> = emptyMap()
