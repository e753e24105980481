package walletmodels

import elements.TopBarState

/** A wallet button's label. */
data class WalletItem(val label: String)

/** A wallet screen's header: title, call-to-action label, whether it can go back, whether it is busy. */
data class WalletHeader(val title: String, val actionLabel: String?, val canGoBack: Boolean, val busy: Boolean) {
    fun topBarState(onAction: () -> Unit) = TopBarState(title, actionLabel, onAction)

    fun isBusy() = busy
}

/** A wallet form's choice list: items, the selected code, extra items, and how it is set up and styled. */
data class FormSection(
    val enabled: Boolean, val items: List<String>, val selectedCode: String?, val extraItems: List<String>, val config: Any?, val style: Any?,
)
