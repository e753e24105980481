/*
 * Renders one selectable account row. AccountItem works out an Enabled, Disabled or
 * VisuallyDisabled state from the config and the account, then draws a bordered, clickable box
 * whose alpha, border and radio icon follow that state and the selected flag. AccountDetails fills
 * the line under the name with either a message or the masked last four digits. A shown message is
 * struck through unless the state is Disabled. An expiry chip appears only when no message is
 * shown.
 */
package accounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import app.android.R
import app.dispatch4.DispatchTask
import app.format.DateFormatter
import app.serializers.AccountInfo
import app.serializers.AccountItemConfig
import app.text.inline.EllipsizedText
import app.ui.components.clickableSingle
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography
import java.util.Locale

@Composable
fun AccountItem(
    selected: Boolean,
    showLabel: Boolean = true,
    onAccountClicked: (AccountInfo) -> Unit,
    accountInfo: AccountInfo,
    config: AccountItemConfig? = null,
) {
    val view = LocalView.current
    // The config overrides the account's own enabled flag; a disabled account with a notice stays visible.
    val accountItemState = remember(accountInfo, config) {
        // Precedence runs config flag, then account flag, then true when both are null; for
        // example, a null config with accountInfo.enabled false gives false.
        val accountEnabled = config?.enabled ?: accountInfo.enabled ?: true
        when {
            accountEnabled -> AccountItemState.Enabled
            // A disabled account without a notice becomes Disabled and cannot be clicked; with a
            // notice it becomes VisuallyDisabled, which stays clickable because only Disabled
            // turns clicking off.
            config?.disabledNotice == null -> AccountItemState.Disabled
            else -> AccountItemState.VisuallyDisabled
        }
    }

    // Remembered so the same shape instance is kept across recompositions and shared by clip and
    // border.
    val shape = remember { RoundedCornerShape(12.dp) }
    val paddingHorizontal = 16.dp
    val paddingVertical = 16.dp
    val spaceBetween = 12.dp

    // Padding is applied last, so it insets only the content while the border, click handling and
    // alpha cover the whole box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(shape)
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) {
                    LocalAppColors.current.accent
                } else {
                    LocalAppColors.current.border
                },
                shape = shape,
            )
            .clickableSingle(
                enabled = accountItemState != AccountItemState.Disabled,
                onClick = remember(view, onAccountClicked, accountInfo) {
                    DispatchTask(view, onAccountClicked, accountInfo, 11)
                },
            )
            .alpha(accountItemState.alpha)
            .padding(
                horizontal = paddingHorizontal,
                vertical = paddingVertical,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The config's label wins over the account details label, and the caption is drawn only
        // when showLabel is true and some label text exists.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceBetween),
            verticalAlignment = Alignment.CenterVertically,

            ) {
            (config?.label ?: accountInfo.details?.label)
                ?.text
                ?.takeIf { showLabel }
                ?.let { caption ->
                    AccountCaption(caption)
                }

            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = accountInfo.name,
                    color = LocalAppColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.title,
                )
                AccountDetails(
                    accountItemState = accountItemState,
                    accountInfo = accountInfo,
                    accountItemConfig = config,
                )
            }

            // The icon is always laid out and only hidden with zero alpha, so selecting an item
            // does not change the row's width.
            Icon(
                painter = painterResource(R.drawable.ic_outline_radio_24),
                contentDescription = "Selected",
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (selected) 1f else 0f),
                tint = LocalAppColors.current.accent,
            )
        }
    }
}

@Composable
fun AccountDetails(
    accountItemState: AccountItemState,
    accountInfo: AccountInfo,
    accountItemConfig: AccountItemConfig?,
) {
    // A config message wins even for an enabled account; otherwise an enabled account shows no
    // message, and a disabled one falls back to its own disabledMessage when that is not blank.
    val accountNumber: String? = when {
        accountItemConfig?.message != null -> accountItemConfig.message
        accountItemState == AccountItemState.Enabled -> null
        !accountInfo.disabledMessage.isNullOrBlank() -> accountInfo.disabledMessage
        else -> null
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a message the masked last four digits are shown.
        EllipsizedText(
            text = accountNumber ?: "••••${accountInfo.last4.orEmpty()}",
            color = LocalAppColors.current.textSecondary,
            decoration = if (accountItemState == AccountItemState.Disabled || accountNumber == null) {
                null
            } else {
                TextDecoration.LineThrough
            },
            style = LocalAppTypography.current.body,
        )

        // Uses the first configured locale and falls back to the JVM default when the list yields
        // none.
        val locale = LocaleListCompat.wrap(LocalConfiguration.current.locales).get(0) ?: Locale.getDefault()

        val expiryDateText = run {
            val isInPreview = LocalInspectionMode.current
            val expiryMonth = accountInfo.expiryMonth
            val expiryYear = accountInfo.expiryYear
            // If either expiry part is missing there is no chip; in preview mode the year and
            // month are joined without a separator instead of going through DateFormatter.
            if (expiryMonth == null || expiryYear == null) {
                null
            } else if (isInPreview) {
                "$expiryYear$expiryMonth"
            } else {
                return@run DateFormatter.format(
                    expiryMonth.toLong(),
                    expiryYear,
                    locale,
                )
            }
        }?.takeIf { accountNumber == null }

        expiryDateText?.let {
            // The spacer is emitted only together with the chip, so no gap is left when there is
            // no expiry.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = it,
                modifier = Modifier
                    .background(LocalAppColors.current.surface, RoundedCornerShape(4.dp))
                    .padding(
                        horizontal = 6.dp,
                        vertical = 4.dp,
                    ),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.label,
            )
        }
    }
}
