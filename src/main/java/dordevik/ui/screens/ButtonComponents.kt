@file:JvmName("ButtonComponents")

package dordevik.ui.screens

import androidx.compose.foundation.background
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
