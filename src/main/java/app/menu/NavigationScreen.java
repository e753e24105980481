/*
 * Renders the processing screen through ProcessingScreenRecompose.renderScreen. It reads the
 * current ComposableContent3 from contentState and remembers a StateSetter over that same state as
 * the content-change callback. It also remembers an AddressLookup built from the address form
 * state. Those two remembered callbacks are passed alongside the stored navigation, event and
 * dialog callbacks, and the composer skips the whole call when nothing requires a re-run.
 */
package app.menu;

import app.billing.StateSetter;

import app.compose.lambdas.PaymentDetailsKeys;

import kotlin.jvm.functions.Function0;
import action.ComposableContent3;

import sheet.AddressFormState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationScreen implements Function2 {
   public final Modifier modifier;
   public final NavHostController navController;
   public final ModalConfig modalConfig;
   public final AddressFormState addressState;
   public final Function1 onNavigate;
   public final Function2 onEvent;
   public final Function1 onSelect;
   public final Function0 onBack;
   public final Function0 onClose;
   public final Function1 onResult;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final PaymentDetailsKeys paymentKeys;
   /**
    * Read on every pass to get the content to show, and also handed to the StateSetter.
    */
   public final MutableState contentState;

   public NavigationScreen(Modifier modifier, NavHostController navController, ModalConfig modalConfig, AddressFormState addressState, Function1 onNavigate, Function2 onEvent, Function1 onSelect, Function0 onBack, Function0 onClose, Function1 onResult, Function0 onConfirm, Function0 onDismiss, PaymentDetailsKeys paymentKeys, MutableState contentState) {
      this.modifier = modifier;
      this.navController = navController;
      this.modalConfig = modalConfig;
      this.addressState = addressState;
      this.onNavigate = onNavigate;
      this.onEvent = onEvent;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onClose = onClose;
      this.onResult = onResult;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.paymentKeys = paymentKeys;
      this.contentState = contentState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         MutableState contentState = this.contentState;
         // Reading getValue inside composition subscribes this scope, so storing a new value in
         // the state re-runs this body with the new content.
         ComposableContent3 content = (ComposableContent3)contentState.getValue();
         // On the first pass rememberedValue returns Composer's empty marker, and that is the only
         // time a StateSetter is created.
         Object stateSetter = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (stateSetter == empty) {
            // No changed check guards this slot, so the first StateSetter is kept for as long as
            // this group stays in the composition.
            stateSetter = new StateSetter(contentState, 8);
            composer.updateRememberedValue(stateSetter);
         }

         Function1 onContentChange = (Function1)stateSetter;
         AddressFormState addressState = this.addressState;
         // changedInstance compares by identity, so passing a different AddressFormState object,
         // even an equal one, forces a new AddressLookup.
         boolean addressChanged = composer.changedInstance(addressState);
         // Remembered slots are read in a fixed order, setter then lookup; making either read
         // conditional or swapping them would hand each slot the other's object.
         Object lookup = composer.rememberedValue();
         // the lookup is recreated whenever the address state changes
         if (addressChanged || lookup == empty) {
            lookup = new AddressLookup(addressState, null, 0);
            composer.updateRememberedValue(lookup);
         }

         Function1 onAddressLookup = (Function1)lookup;
         ProcessingScreenRecompose.renderScreen(this.modifier, this.navController, this.modalConfig, content, onContentChange, onAddressLookup, this.onNavigate, this.onEvent, this.onSelect, this.onBack, this.onClose, this.onResult, this.onConfirm, this.onDismiss, this.paymentKeys, composer, 24576);
      } else {
         // When skipping, both remembered callbacks and the previously rendered screen stay as
         // they were.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
