/*
 * A no-argument callback that turns a stored type number into one event and pushes it to a stored
 * one-argument callback, so one class can serve many triggers. Both fields are set once in the
 * constructor, and each invoke call repeats the same dispatch, so calling it twice sends the event
 * twice.
 */
package bacs.mandate;

import app.autocomplete.AutocompleteEvent;
import app.autocomplete.CollapseEvent;
import app.autocomplete.DismissEvent;
import app.autocomplete.ExpandEvent;
import app.autocomplete.ManualEntryEvent;
import app.autocomplete.SubmitEvent;

import app.cvc.ui.CvcCancelEvent;
import app.cvc.ui.CvcConfirmEvent;
import payment.selection.FormState;
import payment.selection.GooglePaySelection;

import kotlin.jvm.functions.Function1;

/**
 * Sends one fixed value to onAction for each type and always returns kotlin.Unit.INSTANCE. Negative types and
 * anything above 14 send true.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the case in invoke; 7 and 12 both send the same AutocompleteEvent singleton, so a
     * receiver cannot tell those two apart by the event.
     */
    public final int type;
    /**
     * Receives the event; invoke ignores whatever it returns.
     */
    public final Function1 onAction;

    public ActionInvoker(int type, Function1 onAction) {
        this.type = type;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                onAction.invoke(BackEvent.INSTANCE);
                break;
            case 1:
                onAction.invoke(CloseEvent.INSTANCE);
                break;
            case 2:
                onAction.invoke(CvcConfirmEvent.INSTANCE);
                break;
            case 3:
                onAction.invoke(CvcCancelEvent.INSTANCE);
                break;
            case 4: {
                // Unlike the singleton cases, a new FormState is built on every call, so two calls
                // send two distinct objects.
                FormState formState = new FormState(null, null, null, 7);
                onAction.invoke(formState);
                break;
            }
            case 5:
                onAction.invoke(GooglePaySelection.INSTANCE);
                break;
            case 6:
                onAction.invoke(DismissEvent.INSTANCE);
                break;
            case 7:
                onAction.invoke(AutocompleteEvent.INSTANCE);
                break;
            case 8:
                onAction.invoke(ManualEntryEvent.INSTANCE);
                break;
            case 9:
                onAction.invoke(ExpandEvent.INSTANCE);
                break;
            case 10:
                onAction.invoke(SubmitEvent.INSTANCE);
                break;
            case 11:
                onAction.invoke(CollapseEvent.INSTANCE);
                break;
            case 12:
                onAction.invoke(AutocompleteEvent.INSTANCE);
                break;
            case 13:
                onAction.invoke("");
                break;
            case 14:
                onAction.invoke(false);
                break;
            default:
                onAction.invoke(true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
