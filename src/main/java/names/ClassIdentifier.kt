package names

/** A dotted name; the root package is the empty one. */
class DottedName(@JvmField val text: String) {
    fun isRoot(): Boolean = text.isEmpty()
}

/** A qualified name. */
class QualifiedName(@JvmField val raw: DottedName) {
    constructor(text: String) : this(DottedName(text))
    override fun toString(): String = raw.text
}

/** A class's package and its name relative to the package ("Outer.Inner"). */
class ClassIdentifier(@JvmField val packageName: QualifiedName, @JvmField val relativeName: QualifiedName)
