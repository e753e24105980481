package validation

import java.util.Calendar

/** Checks a card's expiry date. */
object ExpiryValidator {
    /** Whether month (1 to 12) and year (four digits) name this month or a later one. */
    @JvmStatic
    fun isValid(month: Int, year: Int): Boolean {
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }
}
