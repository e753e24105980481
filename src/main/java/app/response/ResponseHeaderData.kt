/*
 * Holds three raw header strings from a response and derives typed views of them. The protocol
 * version is parsed eagerly as an integer, while the server-defined header names and the manifest
 * filters JSON are parsed lazily. Equality, hashing and toString use only the raw strings, so two
 * instances built from the same text are equal, whatever has been parsed.
 */
package app.response

import org.json.JSONObject

internal class ResponseHeaderData(
    private val protocolVersionRaw: String?,
    private val serverDefinedHeadersRaw: String?,
    private val manifestFiltersRaw: String?
) {
    /**
     * Parsed during construction, so a non-numeric raw value throws NumberFormatException when the
     * object is built, while null stays null.
     */
    val protocolVersion: Int? = protocolVersionRaw?.toInt()

    // Split once on first access and cached afterwards
    val serverDefinedHeaders = lazy {
        // Lowercases the text, strips all whitespace and splits on commas, so "Foo, Bar" becomes
        // ["foo", "bar"]. A null raw value gives an empty array, and an empty string gives one
        // empty entry.
        serverDefinedHeadersRaw?.lowercase()?.replace("\\s".toRegex(), "")
            ?.split(",")
            ?.toTypedArray()
            ?: emptyArray()
    }

    private val manifestFiltersJson = lazy {
        // Parsing waits until the first read, so malformed JSON throws from getManifestFiltersJson
        // rather than from the constructor.
        manifestFiltersRaw?.let { JSONObject(it) }
    }

    internal fun getManifestFiltersJson(): JSONObject? {
        return manifestFiltersJson.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseHeaderData) return false

        if (protocolVersionRaw != other.protocolVersionRaw) return false
        if (serverDefinedHeadersRaw != other.serverDefinedHeadersRaw) return false
        if (manifestFiltersRaw != other.manifestFiltersRaw) return false

        return true
    }

    override fun hashCode(): Int {
        var result = protocolVersionRaw?.hashCode() ?: 0
        result = 31 * result + (serverDefinedHeadersRaw?.hashCode() ?: 0)
        result = 31 * result + (manifestFiltersRaw?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseHeaderData(" +
                "protocolVersionRaw=$protocolVersionRaw, " +
                "serverDefinedHeadersRaw=$serverDefinedHeadersRaw, " +
                "manifestFiltersRaw=$manifestFiltersRaw" +
                ")"
    }

    companion object{
        const val NO_FLAGS = 0
    }
}
