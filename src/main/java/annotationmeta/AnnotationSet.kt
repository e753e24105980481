package annotationmeta

/** Annotations added to a copied declaration. */
class AnnotationSet
