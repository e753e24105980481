@file:JvmName("ButtonComponents")

package dordevik.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.billing.DeferredContent
import app.compose.lambdas.runComposable
import app.dispatch8.ListItemWrapper
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.serializers.AccountLabelInfo
import androidx.compose.ui.unit.dp

/** Stands where a screen's primary button will be: a blank button-sized block in the primary colour. */
@Composable
fun PrimaryButton(modifier: Modifier) {
    Box(modifier.fillMaxWidth().height(48.dp).background(MaterialTheme.colors.primary, RoundedCornerShape(6.dp)))
}

/** Stands where a screen's secondary button will be: a blank button-sized outline. */
@Composable
fun SecondaryButton(modifier: Modifier) {
    Box(modifier.fillMaxWidth().height(48.dp).border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(6.dp)))
}

/** An account's button: its label; a click while enabled hands the account to onClick. Selected shows it picked. */
@Composable
fun AccountButton(modifier: Modifier, account: AccountLabelInfo, enabled: Boolean, selected: Boolean, onClick: (AccountLabelInfo) -> Unit) {
    Box(
        modifier.fillMaxWidth().height(48.dp)
            .border(if (selected) 2.dp else 1.dp, MaterialTheme.colors.primary, RoundedCornerShape(6.dp))
            .selectable(selected, enabled = enabled) { onClick(account) },
        contentAlignment = Alignment.CenterStart,
    ) { Text(account.label, Modifier.padding(horizontal = 16.dp)) }
}

/**
 * [title] over one row per item of [model], the one [selected] wraps in bold, each handing its item to [onSelect] when
 * tapped; then [footer], then Cancel ([onDismiss]) and OK ([onConfirm]). DeferredContent kind 2 restarts it.
 */
fun renderList(
    listState: LazyListState, title: String, onSelect: (Any?) -> Unit, selected: ListItemWrapper, footer: @Composable () -> Unit,
    model: ListItemModel, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(1151906349)
    c.runComposable {
        Column {
            Text(title)
            LazyColumn(Modifier.weight(1f, fill = false), listState) {
                items(model.items) { item ->
                    val picked = item == selected.value()
                    Text(
                        item.toString(), Modifier.fillMaxWidth().selectable(picked) { onSelect(item) }.padding(vertical = 12.dp),
                        fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
            footer()
            Row {
                TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onConfirm) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
    c.endRestartGroup()?.updateScope(
        DeferredContent(listState, title, onSelect, selected, footer as Function2<*, *, *>, model, onConfirm, onDismiss, changed)
            as (Composer, Int) -> Unit,
    )
}
