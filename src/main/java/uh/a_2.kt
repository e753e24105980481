package uh

/** Checks made on the keys ManifestUpdater prints. */
object a_2 {
    /** A map key must not be blank. */
    @JvmStatic
    fun d(key: String) {
        require(key.isNotBlank()) { "Blank key" }
    }
}
