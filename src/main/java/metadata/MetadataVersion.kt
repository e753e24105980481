package metadata

/** The Kotlin metadata version a reader expects. */
class MetadataVersion(vararg numbers: Int) {
    @JvmField val numbers: IntArray = numbers
}
