package storage

/** Gets write access to media items before they are changed (the host asks the user where the system needs it). */
fun interface ItemWriter {
    suspend fun write(items: Iterable<*>)
}
