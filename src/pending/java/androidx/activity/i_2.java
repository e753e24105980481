/*
 * Produces one object per call, chosen by the code c, for back-navigation wiring: a
 * DirectNavigationEventInput handed to a dialog's dispatcher, a new OnBackPressedDispatcher for a
 * dialog, or an OnBackPressedEventInput bound to an existing dispatcher.
 */
package androidx.activity;

import action.ActionCallback;

import androidx.navigationevent.DirectNavigationEventInput;

public final class i_2 implements ActionCallback {
    public final int c;
    public final Object d;

    @Override // action.ActionCallback
    public final Object invoke() {
        switch (this.c) {
            case 0:
                ComponentDialog componentDialog = (ComponentDialog) this.d;
                int i = ComponentDialog.g;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                componentDialog.getNavigationEventDispatcher().b(directNavigationEventInput);
                return directNavigationEventInput;
            case 1:
                ComponentDialog dialog = (ComponentDialog) this.d;
                int j = ComponentDialog.g;
                // The fallback runnable is h with code 1, which calls ComponentDialog.a on this
                // dialog.
                return new OnBackPressedDispatcher(new h(dialog, 1));
            default:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.d;
                // Creating the inner class through this dispatcher ties the new input to that
                // dispatcher instance.
                return onBackPressedDispatcher.new OnBackPressedEventInput();
        }
    }

    public i_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }
}
