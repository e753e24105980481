package accounts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography

/** The sample accounts the previews list. */
enum class AccountSample(val accountName: String, val last4: String) {
    FIRST("Checking", "6789"),
    SECOND("Savings", "4321"),
    THIRD("Business checking", "1111"),
    FOURTH("Joint savings", "2222"),
}

/** The parts of the account previews, called with an explicit Composer. */
object AccountSections {
    /** The note under the list. */
    @JvmStatic
    fun footer(modifier: Modifier?, composer: Composer, changed: Int) = composer.runComposable {
        Text("Accounts are shared only with your permission.", (modifier ?: Modifier).padding(16.dp),
            color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label)
    }

    /** One sample account: its name and masked number. */
    @JvmStatic
    fun item(sample: AccountSample, composer: Composer, changed: Int) = composer.runComposable {
        Column(Modifier.fillMaxWidth()) {
            Text(sample.accountName, style = LocalAppTypography.current.subtitle)
            Text("•••• " + sample.last4, color = LocalAppColors.current.textSecondary)
        }
    }

    /** The section under the accounts, with its selection box. */
    @JvmStatic
    fun bottomSection(checked: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Row(modifier ?: Modifier) {
                Checkbox(checked, null)
                Text("Select all accounts")
            }
        }

    /** The sample list: every sample account, from the given index on. */
    @JvmStatic
    fun content(from: Int, composer: Composer) = composer.runComposable {
        Column(Modifier.padding(16.dp)) {
            for (sample in AccountSample.entries.drop(from)) item(sample, currentComposer, 0)
        }
    }
}
