package app.brand

import cards.CardBrand

/** Told the card brand a field settled on. */
interface BrandCallback {
    fun acceptBrand(brand: CardBrand)
}
