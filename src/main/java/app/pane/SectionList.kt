package app.pane

/** The kinds of section a pane is built from. */
enum class SectionType {
    HEADER,
    BODY,
}

/** One section of a pane. */
data class Section(val type: SectionType, val content: Any?)

/** The sections of a pane, in order. */
class SectionList(val sections: List<Section>) {
    fun ofType(type: SectionType): List<Section> = sections.filter { it.type == type }
}
