package data

/** A list section's header data. */
data class SectionData(val title: String)
