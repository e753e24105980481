package payment.model

/** How a Link-created payment method is backed. */
enum class LinkCardBrandType { LinkCardBrand, InstantDebits }
