package hi

/** kotlin-reflect's ClassId under its shrunk name. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
