@file:JvmName("MandateScreens")

package bacs.mandate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.android.R

/**
 * The mandate screen: the account details the view model holds, the mandate text, and the
 * confirm and modify buttons. Back sends BackEvent through ActionInvoker.
 */
@Composable
fun screen(viewModel: DiscoverReadersCall) {
    val onBack = remember(viewModel) { ActionInvoker(0) { event -> viewModel.handle(event as BacsEvent) } }
    BackHandler { onBack.invoke() }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.bacs_mandate_title), style = MaterialTheme.typography.h6)
        DetailRow(stringResource(R.string.bacs_mandate_email), viewModel.email)
        DetailRow(stringResource(R.string.bacs_mandate_name), viewModel.nameOnAccount)
        DetailRow(stringResource(R.string.bacs_mandate_sort_code), viewModel.formattedSortCode)
        DetailRow(stringResource(R.string.bacs_mandate_account_number), viewModel.accountNumber)
        mandateText(0, 0, currentComposer, Modifier, stringResource(R.string.bacs_mandate_text, viewModel.nameOnAccount), true)
        Button(onClick = { viewModel.handle(ClickEvent.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.bacs_mandate_confirm))
        }
        OutlinedButton(onClick = { viewModel.handle(ModifyEvent.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.bacs_mandate_modify))
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.body2)
        Text(value, style = MaterialTheme.typography.body1)
    }
}

/**
 * The mandate text under the signature its restart lambda ComposableWrapper(…, 0) calls: change
 * and default flags, composer, then modifier, text, enabled. MandateText lowers it by hand, so
 * that its restart scope is ComposableWrapper.
 */
fun mandateText(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String, enabled: Boolean) =
    MandateText.render(changed, defaults, composer, modifier, text, enabled)

/**
 * The mandate text's body: caption-sized, in the theme's onSurface colour, dimmed when not
 * enabled. Not restartable: what it reads belongs to mandateText's restart scope.
 */
@Composable
@NonRestartableComposable
fun MandateTextContent(text: String, modifier: Modifier, enabled: Boolean) {
    val alpha = if (enabled) ContentAlpha.medium else ContentAlpha.disabled
    Text(text, modifier, color = MaterialTheme.colors.onSurface.copy(alpha = alpha), style = MaterialTheme.typography.caption)
}
