package app.cards

/** The payment SDK's card brand (stand-in Ba.CardBrand). */
typealias CardBrand = Ba.CardBrand
