// Stands in for expo-updates' Room type converters (npm only): an update id is stored as its 16 bytes.
package converters

import java.nio.ByteBuffer
import java.util.UUID

object UpdateConverters {
    @JvmStatic
    fun convertUuid(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
}
