package accounts.ui

import accounts.state.InstitutionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.ui.compose.LocalAppTypography

/** The institution screen the account previews show, called with an explicit Composer. */
object AccountScreen {
    /**
     * The institution's name (a click fires [onInstitution]), its address (a click fires
     * [onLink]), one row per account, and a close button firing [onClose].
     */
    @JvmStatic
    fun content(
        state: InstitutionState,
        onInstitution: () -> Unit,
        onLink: () -> Unit,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable {
        Column(Modifier.padding(16.dp)) {
            if (state.showTitle) {
                Text(state.institution.label, Modifier.clickable(state.enabled, onClick = onInstitution),
                    style = LocalAppTypography.current.title)
            }
            state.institution.url?.let { Text(it, Modifier.clickable(state.enabled, onClick = onLink)) }
            for (account in state.data.accounts) {
                AccountItem(selected = false, onAccountClicked = {}, accountInfo = account)
            }
            TextButton(onClick = onClose) { Text("Close") }
        }
    }
}
