/*
 * Receives flow values and hands each to a different target by kind. The kinds cover tap-to-add
 * results, challenge results, text that toggles a field's trailing icon, address results, asset
 * load progress, signup emails, sync settings, Link results, and default text for a field section.
 * Each branch casts both the value and the target, so a kind paired with the wrong flow or target
 * throws a ClassCastException on the first emission. Several branches act only on a present state
 * or a non-null value and otherwise drop it.
 */
package app.repository2

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.address.AddressCanceled
import app.address.AddressElementViewModel
import app.address.AddressFormState
import app.address.AddressMapper
import app.address.AddressResult
import app.address.AddressSucceeded
import app.address.FieldController
import app.challenge.CaseLambda
import app.challenge.ChallengeResult
import app.fields.FieldSection
import app.fields.FieldsCanceled
import app.fields.FieldsCompleted
import app.fields.TrailingIconButton
import app.link.LinkActivityCanceled
import app.link.LinkActivityCompleted
import app.link.LinkActivityFailed
import app.link.LinkActivityResult
import app.reporting.ReportedEvent
import app.signup.SignupController
import app.sync.SyncManager
import app.sync.SyncReason
import app.sync.SyncSettings
import app.taptoadd.TapToAddCanceled
import app.taptoadd.TapToAddComplete
import app.taptoadd.TapToAddContinue
import app.taptoadd.TapToAddResult
import app.taptoadd.TapToAddWithSelection
import app.updates.UpdatesController
import app.updates.loader.AppLoaderTaskRunner
import app.updates.loader.AssetLoadProgress
import app.updates.logging.UpdatesErrorCode
import app.wallet.WalletController
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind selects which flow this collector handles; target is the object receiving the values
class PaymentSheetCollector(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as TapToAddResult
                val viewModel = target as AutofillReporter
                val navigationHandler = viewModel.navigationHandler
                val screenConfig = viewModel.screenConfig
                val stateFlow = viewModel.stateFlow
                // A selection puts the screens returned by ch.E_2.e in front of the initial back
                // stack. A cancel restores just the initial back stack. Both do nothing while the
                // state is still null.
                when (result) {
                    is TapToAddWithSelection -> {
                        val state = stateFlow.value
                        if (state != null) {
                            navigationHandler.resetTo(
                                ch.E_2.e(viewModel, state, result.paymentSelection) +
                                    viewModel.determineInitialBackStack(state, screenConfig)
                            )
                        }
                    }
                    is TapToAddCanceled -> {
                        val state = stateFlow.value
                        if (state != null) {
                            navigationHandler.resetTo(viewModel.determineInitialBackStack(state, screenConfig))
                        }
                    }
                    // Completion asks the action handler to close the sheet, while Continue is
                    // only reported as an event.
                    TapToAddComplete -> viewModel.actionHandler.handle(SheetCloseRequest(true))
                    is TapToAddContinue -> viewModel.eventReporter.report(
                        ReportedEvent.TAP_TO_ADD_PAYMENT_SHEET_RECEIVED_CONTINUE_RESULT
                    )
                }
            }
            1 -> {
                val result = value as ChallengeResult
                val activity: Activity = target as PassiveChallengeWarmerActivity
                val bundle = bundleOf(
                    "com.stripe.android.challenge.warmer.activity.TeldaToWarmerContract.extra_result" to result
                )
                // The result goes back under a fixed extra key with result code 4639, and
                // finishing the activity then delivers it to the caller.
                activity.setResult(4639, Intent().putExtras(bundle))
                activity.finish()
            }
            2 -> {
                val text = value as String
                val controller = target as FieldController
                val iconState = controller.iconState
                // Empty text removes the trailing icon, and any other text shows a button that
                // holds a CaseLambda over this controller.
                if (text.isEmpty()) {
                    iconState.trailingIcon.update { null }
                } else {
                    iconState.trailingIcon.update {
                        TrailingIconButton(2131231620, true, CaseLambda(controller, 2), 2)
                    }
                }
            }
            3 -> {
                val result = value as AddressResult?
                val viewModel = target as AddressElementViewModel
                val stateFlow = viewModel.formState
                val current = stateFlow.value
                // A null result keeps the current address. The other fields are copied from the
                // current state, so a null current state leaves them all null.
                val formState = AddressFormState(
                    current?.name,
                    result?.toAddress() ?: current?.address,
                    current?.phoneNumber,
                    current?.isCheckboxSelected,
                )
                val fields = AddressMapper.toMap(formState, null)
                // The listener, if set, hears completion or cancel with the mapped fields before
                // the new state is emitted; a null result only re-emits.
                when (result) {
                    is AddressSucceeded -> viewModel.onFieldsChanged?.invoke(FieldsCompleted(fields))
                    is AddressCanceled -> viewModel.onFieldsChanged?.invoke(FieldsCanceled(fields))
                    null -> Unit
                }
                stateFlow.emit(formState)
            }
            4 -> {
                val progress = value as AssetLoadProgress
                val callback = (target as AppLoaderTaskRunner).callback
                val asset = progress.asset
                // The asset name and the success, failure and total counts go into the log text
                // under assetInfo, tagged with the asset's identifier.
                val map = com.applovin.impl.adview.w.l(
                    "assetInfo",
                    mapOf(
                        "name" to asset.name,
                        "successfulAssetCount" to progress.successfulAssetCount,
                        "failedAssetCount" to progress.failedAssetCount,
                        "totalAssetCount" to progress.totalAssetCount,
                    )
                )
                (callback.controller as UpdatesController).logger.info(
                    "AppController appLoaderTask didLoadAsset: $map",
                    UpdatesErrorCode.None,
                    null,
                    asset.identifier,
                )
            }
            5 -> {
                val email = value as String?
                if (email != null) {
                    (target as SignupController).onEmailEntered(email)
                }
            }
            6 -> {
                val settings = value as SyncSettings
                val manager = target as SyncManager
                manager.settings = settings
                // The new settings are stored before a pending reset runs. The flag is cleared
                // first so the reset runs only once. A sync with the source id follows in either
                // case.
                if (manager.pendingReset) {
                    manager.pendingReset = false
                    manager.reset()
                }
                manager.performSync(settings.source.id, SyncReason.GENERAL)
            }
            7 -> {
                // Only failures reach the wallet controller; completed and canceled results are
                // ignored.
                when (val result = value as LinkActivityResult) {
                    is LinkActivityCompleted, is LinkActivityCanceled -> Unit
                    is LinkActivityFailed -> (target as WalletController).onFailure(result.error)
                }
            }
            else -> {
                val text = value as String
                val section = target as FieldSection?
                val current = section?.controller?.currentValue()
                // Text is applied only when the section exists and its current value is null or
                // blank, so text already entered is not overwritten.
                if ((current == null || current.isBlank()) && section != null) {
                    section.controller?.fieldValue?.onRawValueChange(text)
                }
            }
        }
    }
}
