package app.cards

/** A card form's entered number. */
class CardFormState(@JvmField val number: String)
