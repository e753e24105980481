package wallet

/** The wallet's menu sheet over one saved item: the item and the labels of its three options. */
class WalletMenuState(val item: Any?, val options: List<String>)
