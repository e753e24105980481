package app.brand

import cards.CardBrand

/**
 * Brand callback that ignores the brand it is given.
 */
object AccountCaption : BrandCallback {
    /**
     * Returns Unit without reading brand, so every call has no effect.
     */
    override fun acceptBrand(brand: CardBrand) = Unit
}
