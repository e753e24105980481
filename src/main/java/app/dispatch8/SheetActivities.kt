/*
 * Finds the FinancialConnectionsSheetNativeActivity behind the current Compose LocalContext, for
 * use inside composable code.
 */
package app.dispatch8

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.dispatch4.ContextUtils
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

object SheetActivities {

    /**
     * Returns the [FinancialConnectionsSheetNativeActivity] hosting the current composition's context.
     */
    @get:Composable
    val currentActivity: FinancialConnectionsSheetNativeActivity
        get() {
            val context = LocalContext.current
            // The cast throws when the activity found is not a
            // FinancialConnectionsSheetNativeActivity.
            return ContextUtils.findActivity(context) as FinancialConnectionsSheetNativeActivity
        }
}
