package model

/** The card networks the switch maps name. */
enum class CardNetwork { Visa, AmericanExpress, Discover, JCB, DinersClub, MasterCard, UnionPay, CartesBancaires, Interac, Unknown }
