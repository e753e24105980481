package ei

/** kotlin-reflect's MetadataVersion under its shrunk name. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
