/*
 * Adapts a two-argument account-label action into a one-argument callback: index 0 passes true and
 * any other index passes false.
 */
package dordevik.ui.screens

import app.serializers.AccountLabelInfo

public class ItemSelectLambda(val index: Int, val action: (AccountLabelInfo, Boolean) -> Unit) : (AccountLabelInfo) -> Unit {
    override fun invoke(p1: AccountLabelInfo) {
        when(index) {
            0 -> {
                action.invoke(p1, true)
            }
            else -> {
                action.invoke(p1, false)
            }
        }
    }
}
