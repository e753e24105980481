/*
 * A composable body that the caller invokes with its own Composer. The kind fixed at construction
 * picks what it draws, and kind 1 is the only handled case: it draws the host activity's title as
 * text.
 */
package connections

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity

/** Bank-connection sheet bodies picked by kind; 1 shows the host activity's title. */
class SheetContent(private val activity: FinancialConnectionsSheetActivity, private val kind: Int, ignored: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any other kind throws IllegalStateException only when the body is first invoked, not
        // when it is built.
        when (kind) {
            1 -> composer.runComposable { Text(activity.title.toString()) }
            else -> throw IllegalStateException("No content of kind $kind")
        }
    }
}
