// Stands in for the payment SDK's card brand (minified name; the SDK isn't served at the version
// the code names): each brand's analytics code and icon.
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
}
