package errors

/** One kept error: its four flags, its detail and whether it was dismissed. */
data class ErrorEntry(
    val first: Boolean = false,
    val second: Boolean = false,
    val third: Boolean = false,
    val shown: Boolean = false,
    val detail: Any? = null,
    val dismissed: Boolean = false,
) {
    companion object {
        /** A copy in which field i keeps [entry]'s value where bit i of [mask] is set, else takes the given one. */
        @JvmStatic
        fun copyWith(entry: ErrorEntry, first: Boolean, second: Boolean, third: Boolean, shown: Boolean, detail: Any?, dismissed: Boolean, mask: Int) =
            ErrorEntry(
                if (mask and 1 != 0) entry.first else first,
                if (mask and 2 != 0) entry.second else second,
                if (mask and 4 != 0) entry.third else third,
                if (mask and 8 != 0) entry.shown else shown,
                if (mask and 16 != 0) entry.detail else detail,
                if (mask and 32 != 0) entry.dismissed else dismissed,
            )
    }
}
