/*
 * Restartable composable body that calls ProcessingScreenRecompose.renderSettings again with a
 * navigation controller, payment keys and nine callbacks captured at construction. No changed mask
 * is kept, so every re-run builds its mask from scratch.
 */
package app.menu;

import app.compose.lambdas.PaymentDetailsKeys;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
   public final NavHostController navController;
   public final Function0 onClose;
   public final Function0 onConfirm;
   /**
    * Single-argument event callback; NavigationHost supplies one by wrapping a two-argument
    * onEvent in a FocusRequestEffect.
    */
   public final Function1 onEvent;
   public final Function1 onNavigate;
   public final Function1 onSelect;
   /**
    * Same content-change callback NavigationHost also captures in its SwitchTask and DispatchTask.
    */
   public final Function1 onContentChange;
   public final Function1 onResult;
   public final Function0 onDismiss;
   public final PaymentDetailsKeys paymentKeys;
   /**
    * In NavigationHost this position receives the DispatchTask built from the scope,
    * content-change callback and address lookup.
    */
   public final Function0 onExit;

   public SettingsContent(NavHostController navController, Function0 onClose, Function0 onConfirm, Function1 onEvent, Function1 onNavigate, Function1 onSelect, Function1 onContentChange, Function1 onResult, Function0 onDismiss, PaymentDetailsKeys paymentKeys, Function0 onExit, int flags) {
      this.navController = navController;
      this.onClose = onClose;
      this.onConfirm = onConfirm;
      this.onEvent = onEvent;
      this.onNavigate = onNavigate;
      this.onSelect = onSelect;
      this.onContentChange = onContentChange;
      this.onResult = onResult;
      this.onDismiss = onDismiss;
      this.paymentKeys = paymentKeys;
      this.onExit = onExit;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // The caller's Integer is dropped. renderSettings always gets RecomposeScopeImplKt.updateChangedFlags(1).
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
      // Arguments follow renderSettings' parameter order, the same order NavigationHost uses in
      // its direct call.
      ProcessingScreenRecompose.renderSettings(this.navController, this.onClose, this.onConfirm, this.onEvent, this.onNavigate, this.onSelect, this.onContentChange, this.onResult, this.onDismiss, this.paymentKeys, this.onExit, composer, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}
