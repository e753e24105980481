package app.dispatch8

import app.config.ElementsSessionContext
import app.config.PaymentConfig
import paymentoptions.FlowType
import app.ui.compose.SheetTheme
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

/**
 * Immutable sheet state. The updaters in this package return a copy that changes only webAuthFlow
 * or viewEffect and keeps every other field.
 */
internal data class DordeVikSheetNativeState(
    /**
     * Flow type.
     */
    val flowType: FlowType,
    /**
     * The status of web-based auth flow.
     */
    val webAuthFlow: AuthFlowStatus,

    val firstInit: Boolean,

    /**
     * Configuration.
     */
    val configuration: PaymentConfig,
    /**
     * Whether reduced branding is used.
     */
    val reducedBranding: Boolean,
    /**
     * Whether the sheet is in test mode.
     */
    val testMode: Boolean,
    /**
     * Pending view effect, if any.
     */
    val viewEffect: TextFieldFocusState?,
    /**
     * Whether the flow has completed.
     */
    val completed: Boolean,
    /**
     * The initial pane to show the user.
     */
    val initialPane: Pane,
    /**
     * The visual theme.
     */
    val theme: SheetTheme,
    /**
     * Whether this is a Link with Stripe flow.
     */
    val isLinkWithStripe: Boolean,
    /** Whether manual entry uses microdeposits. */
    val manualEntryUsesMicrodeposits: Boolean,
    /**
     * Elements session context, if any.
     */
    val elementsSessionContext: ElementsSessionContext?
)
