package lookup

/** A found Kotlin class with the metadata read from it. */
class ClassResult(@JvmField val classInfo: Any)
