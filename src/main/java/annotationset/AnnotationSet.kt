package annotationset

/** The annotations found on a declaration, by their qualified names. */
data class AnnotationSet(val names: List<String>) {
    fun isEmpty(): Boolean = names.isEmpty()
}
