/*
 * Value holding a start and end position, an annotation type and its payload.
 */
package app.delegates

data class AnnotationInfo(
    val start: Int,
    val end: Int,
    val type: AnnotationType,
    val data: Any
)
