package lambdas

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

/** Screen content picked by kind; 21 is the native bank-connection sheet's body (its title). */
class ContentLambda(private val owner: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> composer.runComposable { Text((owner as FinancialConnectionsSheetNativeActivity).title.toString()) }
            else -> throw IllegalStateException("No content of kind $kind")
        }
    }
}
