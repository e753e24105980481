/*
 * Builds an Intent from one untyped argument, with the constructor's mode deciding how. Modes 1
 * and 0 cast the argument to PaymentOption and target the full or the lite financial connections
 * sheet activity. Any other mode casts it to Context and passes it to IntentHelper.create.
 */
package app.webview

import android.content.Context
import android.content.Intent
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import paymentoptions.PaymentOption
import intents.IntentHelper

public class IntentFactory(
    val context: Context, public val mode: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        return when (mode) {
            1 -> {
                // An argument of the wrong type throws ClassCastException here.
                val args: PaymentOption = p1 as PaymentOption
                val intent = Intent(context, FinancialConnectionsSheetActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Both sheet modes store the argument under the same extra key.
                intent.putExtra("DordeVikSheetActivityArgs", args)
                intent
            }

            0  -> {
                val args: PaymentOption = p1 as PaymentOption
                val intent = Intent(context, FinancialConnectionsSheetLiteActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("DordeVikSheetActivityArgs", args)
                intent
            }

            else -> {
                IntentHelper.create(context, p1 as Context)
            }
        }
    }
}
