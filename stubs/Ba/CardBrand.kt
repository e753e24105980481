// Stands in for the payment SDK's card brand (minified name; the SDK isn't served at the version
// the code names): each brand's analytics code, icon and number length, and the brands a number can be.
// Ba.k is its shrunk name, whose a(code) gives the brand of a code (Unknown when none matches).
package Ba

enum class CardBrand(@JvmField val code: String, @JvmField val icon: Int) {
    AmericanExpress("amex", 0),
    Discover("discover", 0),
    JCB("jcb", 0),
    DinersClub("diners", 0),
    Visa("visa", 0),
    MasterCard("mastercard", 0),
    UnionPay("unionpay", 0),
    CartesBancaires("cartes_bancaires", 0),
    Unknown("unknown", 0),
    ;

    /** The most digits a card number of this brand has. */
    fun maxLength(): Int = when (this) {
        AmericanExpress -> 15
        DinersClub -> 14
        else -> 16
    }

    companion object {
        /** The brand whose code is [code], ignoring case; Unknown for none. */
        @JvmStatic
        fun a(code: String?): CardBrand = entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Unknown

        // Public card-number prefixes (IIN ranges) per brand.
        private val prefixes = mapOf(
            AmericanExpress to listOf("34", "37"),
            Discover to listOf("6011", "64", "65"),
            JCB to listOf("35"),
            DinersClub to listOf("300", "301", "302", "303", "304", "305", "36", "38"),
            Visa to listOf("4"),
            MasterCard to listOf("51", "52", "53", "54", "55", "22", "23", "24", "25", "26", "27"),
            UnionPay to listOf("62"),
        )

        /** The brands a (partly typed) card number can still be; none for a blank number. */
        fun possibleBrands(number: String): List<CardBrand> {
            val digits = number.filter(Char::isDigit)
            if (digits.isEmpty()) return emptyList()
            return prefixes.filterValues { list -> list.any { digits.startsWith(it) || it.startsWith(digits) } }.keys.toList()
        }
    }
}

/** The card brand under its shrunk name. */
typealias k = CardBrand
