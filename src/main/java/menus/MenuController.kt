package menus

/** An object's serializer data: the annotations its descriptor carries. */
class MenuController(val elements: List<Annotation>)
