/*
 * Composable body with two modes fixed by the constructor used. Kind 0, built with a ScreenScope,
 * prepares a ColumnMeasurePolicy and between composer.C() and composer.r() reuses or rebuilds
 * three objects: a SwitchTask passed as back handler, a FocusRequestEffect around onEvent, and a
 * DispatchTask used as exit action. It calls ModalHost.host and then
 * ProcessingScreenRecompose.renderSettings with those objects. Kind 1, built with a Modifier,
 * calls renderScreen again with every stored value. Each object is rebuilt only when a check on a
 * value it captures is true or its slot value equals Composer.Companion.a.
 */
package app.menu;

import effects.FocusRequestEffect;

import app.compose.lambdas.PaymentDetailsKeys;
import app.dispatch4.DispatchTask;
import app.dispatch4.SwitchTask;

import action.ActionCallback;
import action.ComposableContent3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import scope.ScreenScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationHost implements Function2 {
   /**
    * Set to 0 by the ScreenScope constructor and 1 by the Modifier constructor; invoke sends 0 to
    * the column branch and anything else to renderScreen.
    */
   public final int kind;
   // holds a ScreenScope for kind 0 and a Modifier for kind 1
   public final Object modifierOrScope;
   public final NavHostController navController;
   public final ModalConfig modalConfig;
   public final ComposableContent3 content;
   public final Function1 onContentChange;
   public final Function1 onAddressLookup;
   public final Function1 onNavigate;
   public final Function2 onEvent;
   public final Function1 onSelect;
   public final ActionCallback onBack;
   public final ActionCallback onClose;
   public final Function1 onResult;
   public final ActionCallback onConfirm;
   public final ActionCallback onDismiss;
   public final PaymentDetailsKeys paymentKeys;

   /**
    * Builds kind 0. Several parameters share a type (Function1 and ActionCallback repeat), so
    * swapped arguments still compile; note content comes first and scope second here.
    */
   public NavigationHost(ComposableContent3 content, ScreenScope scope, Function1 onContentChange, NavHostController navController, Function1 onAddressLookup, ModalConfig modalConfig, ActionCallback onBack, ActionCallback onClose, ActionCallback onConfirm, Function2 onEvent, Function1 onNavigate, Function1 onSelect, Function1 onResult, ActionCallback onDismiss, PaymentDetailsKeys paymentKeys) {
      this.kind = 0;
      this.content = content;
      this.modifierOrScope = scope;
      this.onContentChange = onContentChange;
      this.navController = navController;
      this.onAddressLookup = onAddressLookup;
      this.modalConfig = modalConfig;
      this.onBack = onBack;
      this.onClose = onClose;
      this.onConfirm = onConfirm;
      this.onEvent = onEvent;
      this.onNavigate = onNavigate;
      this.onSelect = onSelect;
      this.onResult = onResult;
      this.onDismiss = onDismiss;
      this.paymentKeys = paymentKeys;
   }

   /**
    * Builds kind 1, whose invoke forwards the fields to renderScreen in this constructor's
    * parameter order.
    */
   public NavigationHost(Modifier modifier, NavHostController navController, ModalConfig modalConfig, ComposableContent3 content, Function1 onContentChange, Function1 onAddressLookup, Function1 onNavigate, Function2 onEvent, Function1 onSelect, ActionCallback onBack, ActionCallback onClose, Function1 onResult, ActionCallback onConfirm, ActionCallback onDismiss, PaymentDetailsKeys paymentKeys, int flags) {
      this.kind = 1;
      this.modifierOrScope = modifier;
      this.navController = navController;
      this.modalConfig = modalConfig;
      this.content = content;
      this.onContentChange = onContentChange;
      this.onAddressLookup = onAddressLookup;
      this.onNavigate = onNavigate;
      this.onEvent = onEvent;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onClose = onClose;
      this.onResult = onResult;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.paymentKeys = paymentKeys;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0: {
         ScreenScope scope = (ScreenScope)this.modifierOrScope;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // Example: changed 6 gives 6 & 1 = 0 and 6 & 3 = 2, so the second argument is false;
         // changed 1 gives 1 and true.
         if (composer.p(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeKt.d(Modifier.Companion.c, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            // Long.hashCode folds v to (int)(v ^ (v >>> 32)); for v = 2^32 + 5 that is 4.
            int compositeKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.W8.getClass();
            ActionCallback nodeFactory = ComposeUiNode.Companion.b;
            // When composer.j() returns null, ComposablesKt.a() is called and the branch ends in a
            // throw, so nothing after it runs on that pass.
            if (composer.j() == null) {
               ComposablesKt.a();
               throw null;
            }

            composer.C();
            if (composer.f()) {
               composer.z(nodeFactory);
            } else {
               composer.o();
            }

            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            ComposableContent3 content = this.content;
            // The checks are joined with | rather than ||, so every check call is made on every
            // pass regardless of earlier results.
            boolean contentChanged = composer.L(content) | composer.y(scope);
            Function1 onContentChange = this.onContentChange;
            boolean handlerChanged = contentChanged | composer.y(onContentChange);
            NavHostController navController = this.navController;
            boolean navChanged = handlerChanged | composer.y(navController);
            Function1 onAddressLookup = this.onAddressLookup;
            // backChanged covers content, scope, onContentChange, navController and
            // onAddressLookup, exactly the five values SwitchTask captures; a value added to
            // SwitchTask needs its own check here.
            boolean backChanged = navChanged | composer.L(onAddressLookup);
            Object backHandler = composer.w();
            Object empty = Composer.Companion.a;
            // Example: if all five checks are false and the slot holds an earlier SwitchTask, that
            // task is reused; otherwise a new one is handed to composer.q and used.
            if (backChanged || backHandler == empty) {
               SwitchTask task = new SwitchTask(content, scope, navController, onAddressLookup, onContentChange, 6);
               composer.q(task);
               backHandler = task;
            }

            BackHandlerKt.a(false, (ActionCallback)backHandler, composer, 0, 1);
            // The three slot reads (back, event, exit handler) always happen in this order, since
            // none of them sits inside a condition; keeping them unconditional keeps their order
            // fixed.
            ModalHost.host(this.modalConfig, null, this.onBack, composer, 0);
            Function2 onEvent = this.onEvent;
            boolean eventChanged = composer.L(onEvent);
            Object eventHandler = composer.w();
            if (eventChanged || eventHandler == empty) {
               // Only onEvent is checked for this slot, matching the single value
               // FocusRequestEffect captures; the result is then used as the one-argument
               // eventCallback.
               eventHandler = new FocusRequestEffect(2, onEvent);
               composer.q(eventHandler);
            }

            Function1 eventCallback = (Function1)eventHandler;
            // The three values DispatchTask captures are checked here; content and navController
            // are left out because the task does not hold them.
            boolean exitChanged = composer.y(scope) | composer.y(onContentChange) | composer.L(onAddressLookup);
            Object exitHandler = composer.w();
            if (exitChanged || exitHandler == empty) {
               exitHandler = new DispatchTask(scope, onContentChange, onAddressLookup, 14);
               composer.q(exitHandler);
            }

            ActionCallback onExit = (ActionCallback)exitHandler;
            // renderSettings gets eventCallback in place of onEvent and the DispatchTask as
            // onExit, with 0 as mask; the other values come straight from the fields.
            ProcessingScreenRecompose.renderSettings(navController, this.onClose, this.onConfirm, eventCallback, this.onNavigate, this.onSelect, onContentChange, this.onResult, this.onDismiss, this.paymentKeys, onExit, composer, 0);
            composer.r();
         } else {
            composer.E();
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         // Only objects from the Modifier constructor reach this branch, so this cast matches what
         // that constructor stored.
         Modifier modifier = (Modifier)this.modifierOrScope;
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).getClass();
         // 24577 is 24576 | 1, the mask NavigationScreen gives renderScreen with bit 0 added; the
         // caller's Integer is only cast and null-checked.
         int updatedChanged = RecomposeScopeImplKt.a(24577);
         ProcessingScreenRecompose.renderScreen(modifier, this.navController, this.modalConfig, this.content, this.onContentChange, this.onAddressLookup, this.onNavigate, this.onEvent, this.onSelect, this.onBack, this.onClose, this.onResult, this.onConfirm, this.onDismiss, this.paymentKeys, composer, updatedChanged);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
