// Stands in for Expo modules core's generated property accessor (npm-only, not served here):
// reads and writes a record's properties by their index.
package reflection

interface PropertyAccessor {
    fun `__pika$PropertyGet`(instance: Any?, index: Int): Any?
    fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?)
}
