/*
 * Restartable composable body that shows a PaymentSummary: kind 0 calls
 * ConfigureResult.renderSummary and any other kind calls renderSummaryCompact. The Integer from
 * Compose is only cast and null-checked. Both calls get updateChangedFlags(1), so bit 0 is set and
 * no stored mask is forwarded.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.payment.PaymentSummary;

import app.repository2.PrimaryButtonStyle;

import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
   /**
    * 0 picks the full summary; any other value picks the compact one.
    */
   public final int kind;
   public final PaymentSummary summary;

   public PreviewContent(PaymentSummary summary, int flags, int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
         break;
      default:
         break;
      }

      this.summary = summary;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Object unit = kotlin.Unit.INSTANCE;
      PaymentSummary summary = this.summary;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).getClass();
         // Example: an object built with kind 0 draws the full layout; one built with kind 1
         // reaches the default branch below.
         ConfigureResult.renderSummary(summary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      default: {
         PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).getClass();
         ConfigureResult.renderSummaryCompact(summary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      }
   }
}
