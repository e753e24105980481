package institutionui

import accounts.AccountState
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import async.AsyncValue
import async.InProgress
import viewmodel.Async

/** The account picker's header: the institution and the search text. */
data class HeaderState(val institution: String, val query: String)

/** The account list pane's state. */
data class ListState(val accountState: AccountState)

/** The bank-account panes. */
object InstitutionViews {
    /** The accounts, each handed to [onPick] when tapped, and a continue button; a spinner text while loading. */
    @JvmStatic
    fun content(value: AsyncValue, accountState: AccountState, onPick: (Any?) -> Any?, onContinue: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                when (value) {
                    is InProgress -> Text("Loading…")
                    is Async.Success<*> -> Text(value.value.toString())
                    else -> {}
                }
                accountState.accounts.forEach { account ->
                    TextButton(onClick = { onPick(account) }) { Text((if (account in accountState.selected) "✓ " else "") + account) }
                }
                TextButton(onClick = onContinue, enabled = accountState.selected.isNotEmpty()) { Text("Continue") }
            }
        }

    /** The header: the institution, the query handed to [onSearch], a close button and one that hands on the institution. */
    @JvmStatic
    fun summary(state: HeaderState, onClose: () -> Unit, onSearch: (Any?) -> Any?, onPick: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                TextButton(onClick = { onPick(state.institution) }) { Text(state.institution) }
                TextButton(onClick = { onSearch(state.query) }) { Text("Search: " + state.query) }
                TextButton(onClick = onClose) { Text("Close") }
            }
        }
}
