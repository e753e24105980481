package wallet

/** A wallet entry and the label it shows. */
class WalletItem(@JvmField val label: String)
