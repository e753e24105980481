/*
 * Pairs the response-level header data with one part's header data and its body text. All three
 * fields take part in equality and hashing, so parts with equal headers and identical bodies
 * compare equal and can stand in for each other as map or set keys.
 */
package app.response

internal class ResponsePartInfo(
    val responseHeaderData: ResponseHeaderData,
    val responsePartHeaderData: ResponsePartHeaderData,
    val body: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponsePartInfo) return false

        if (responseHeaderData != other.responseHeaderData) return false
        if (responsePartHeaderData != other.responsePartHeaderData) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, combined with multiplier 31, so equal instances
        // always produce equal hash codes.
        var result = responseHeaderData.hashCode()
        result = 31 * result + responsePartHeaderData.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResponsePartInfo(" +
                "responseHeaderData=$responseHeaderData, " +
                "responsePartHeaderData=$responsePartHeaderData, " +
                "body=$body" +
                ")"
    }


}
