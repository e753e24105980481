package app.payments.ui

import Ba.CardBrand

/** Maps a form field's text and completeness to an entry under its identifier (LambdaDispatcher 16). */
class FieldMapper(@JvmField val identifier: Any)

/** Maps a card field's text for a brand through its transformer (LambdaDispatcher 17). */
class CardBrandFieldMapper(@JvmField val transformer: Any)

/** Keeps a card field's digits, at most the brand's length. */
class DefaultFieldTransformer {
    fun transform(brand: CardBrand, brands: List<CardBrand>, value: String, maxLength: Int): String =
        value.filter(Char::isDigit).take(maxLength)
}
