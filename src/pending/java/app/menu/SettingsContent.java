package app.menu;

import app.compose.lambdas.PaymentDetailsKeys;

import action.ActionCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import core.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of renderSettings so the call can be repeated. onEvent here is a Function1,
 * the same type NavigationHost kind 0 passes after wrapping its two-argument onEvent.
 */
public final class SettingsContent implements Function2 {
   public final NavHostController navController;
   public final ActionCallback onClose;
   public final ActionCallback onConfirm;
   public final Function1 onEvent;
   public final Function1 onNavigate;
   public final Function1 onSelect;
   public final Function1 onContentChange;
   public final Function1 onResult;
   public final ActionCallback onDismiss;
   public final PaymentDetailsKeys paymentKeys;
   public final ActionCallback onExit;

   /**
    * flags is accepted but not stored.
    */
   public SettingsContent(NavHostController navController, ActionCallback onClose, ActionCallback onConfirm, Function1 onEvent, Function1 onNavigate, Function1 onSelect, Function1 onContentChange, Function1 onResult, ActionCallback onDismiss, PaymentDetailsKeys paymentKeys, ActionCallback onExit, int flags) {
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
      // The caller's Integer is dropped. renderSettings always gets RecomposeScopeImplKt.a(1).
      int updatedChanged = RecomposeScopeImplKt.a(1);
      ProcessingScreenRecompose.renderSettings(this.navController, this.onClose, this.onConfirm, this.onEvent, this.onNavigate, this.onSelect, this.onContentChange, this.onResult, this.onDismiss, this.paymentKeys, this.onExit, composer, updatedChanged);
      return UnitValue.INSTANCE;
   }
}
