package timing

/** Something that happened at a time, ordered by that time. */
interface TimedItem {
    /** When it happened, in milliseconds. */
    fun timestamp(): Long
}
