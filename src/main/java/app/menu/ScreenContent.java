/*
 * Restartable composable body that calls AccountCaption.render again with sixteen values captured
 * at construction, covering the screen's layout, form state, analytics, navigation and callbacks.
 * Compose supplies only the composer and an Integer, which is cast and null-checked but otherwise
 * ignored. The two stored masks go through updateChangedFlags before the call, with bit 0 forced
 * on in the first one only.
 */
package app.menu;

import navigation.NavigationChannel;

import app.compose.lambdas.PaymentDetailsKeys;

import kotlin.jvm.functions.Function0;

import payment.analytics.AnalyticsTracker;

import sheet.AddressFormState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
   public final Modifier modifier;
   public final AddressFormState addressState;
   public final PaymentDetailsKeys paymentKeys;
   public final ModalConfig modalConfig;
   public final AnalyticsTracker analyticsTracker;
   public final Function0 onBack;
   public final Function1 onSelect;
   public final Function0 onClose;
   public final Function1 onNavigate;
   public final NavigationChannel navigationChannel;
   public final Function1 onResult;
   public final Function2 onEvent;
   public final Function0 onConfirm;
   public final Function1 onContentChange;
   public final Function0 onDismiss;
   public final Function0 onExit;
   /**
    * Mask for render's leading parameters; Compose splits masks across several ints when a
    * function takes many parameters, and this is the first of the two.
    */
   public final int changed;
   /**
    * Mask for render's remaining parameters; it is forwarded without bit 0 being added.
    */
   public final int changed1;

   public ScreenContent(Modifier modifier, AddressFormState addressState, PaymentDetailsKeys paymentKeys, ModalConfig modalConfig, AnalyticsTracker analyticsTracker, Function0 onBack, Function1 onSelect, Function0 onClose, Function1 onNavigate, NavigationChannel navigationChannel, Function1 onResult, Function2 onEvent, Function0 onConfirm, Function1 onContentChange, Function0 onDismiss, Function0 onExit, int changed, int changed1) {
      this.modifier = modifier;
      this.addressState = addressState;
      this.paymentKeys = paymentKeys;
      this.modalConfig = modalConfig;
      this.analyticsTracker = analyticsTracker;
      this.onBack = onBack;
      this.onSelect = onSelect;
      this.onClose = onClose;
      this.onNavigate = onNavigate;
      this.navigationChannel = navigationChannel;
      this.onResult = onResult;
      this.onEvent = onEvent;
      this.onConfirm = onConfirm;
      this.onContentChange = onContentChange;
      this.onDismiss = onDismiss;
      this.onExit = onExit;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // Example: a stored changed of 0 becomes 1 before updateChangedFlags, while a changed1 of 0
      // is passed as 0.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      AccountCaption.render(this.modifier, this.addressState, this.paymentKeys, this.modalConfig, this.analyticsTracker, this.onBack, this.onSelect, this.onClose, this.onNavigate, this.navigationChannel, this.onResult, this.onEvent, this.onConfirm, this.onContentChange, this.onDismiss, this.onExit, composer, updatedChanged, updatedChanged1);
      return kotlin.Unit.INSTANCE;
   }
}
