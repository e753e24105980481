package nativestate

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

/** The native bank-connection sheet's state: the data it was started with. */
class NativeSheetState(val initData: InitData) {
    class InitData(val manifest: FinancialConnectionsSessionManifest)
}
