package filters

/** The unit of a time window. */
enum class TimeInterval {
    HOUR,
    DAY,
    BUSINESS_DAY,
    WEEK,
    MONTH,
}

/** A count of time units. */
data class TimeWindow(val interval: TimeInterval, val count: Int)

/** A window's bounds; a null bound stays open. */
data class RangeBounds(val lower: TimeWindow?, val upper: TimeWindow?)

/** What a filter matches. */
sealed class Filter

data class ValueFilter(val value: String) : Filter()

data class RangeBoundFilter(val bounds: RangeBounds) : Filter()

/** A filter as it is sent. */
data class FilterConfig(val key: String, val priority: Int, val label: String?, val filter: Filter?)
