package app.format

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Formats a card's expiry month and year as "MM/yy" in the given locale. */
object DateFormatter {
    fun format(month: Long, year: Int, locale: Locale): String =
        YearMonth.of(year, month.toInt()).format(DateTimeFormatter.ofPattern("MM/yy", locale))
}
