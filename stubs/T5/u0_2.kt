// Stands in for Expo modules core's record conversion (minified name; npm only): a record as a map.
package T5

object u0_2 {
    @JvmStatic
    fun E(record: Ze.d, options: Ug.g): Map<String, Any?> = LinkedHashMap(record.fields)
}
