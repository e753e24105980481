package app.repository2

/** A payment option the sheet can offer: the default choice or a shared payment token. */
internal interface PaymentOption
