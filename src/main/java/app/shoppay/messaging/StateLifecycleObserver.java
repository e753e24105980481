/*
 * One lifecycle observer whose reaction depends on kind, with target cast to the type that kind
 * expects. Kind 0 mirrors created/destroyed into a boolean MutableState. Kind 1 disposes a compose
 * view's composition on destroy. Kind 2 forwards each event to a NavControllerImpl and its back
 * stack entries. Kind 3 allows saved-state saving between start and stop, and any other kind
 * delegates to wo4.a.
 */
package app.shoppay.messaging;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import java.util.ArrayList;

import yads.wo4;

public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public StateLifecycleObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            // The state becomes true on ON_CREATE and false on ON_DESTROY. Every other event
            // leaves it unchanged.
            case 0:
                MutableState mutableState = (MutableState) this.target;
                if (event == Lifecycle.Event.ON_CREATE) {
                    mutableState.setValue(Boolean.TRUE);
                    return;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    mutableState.setValue(Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            // Only ON_DESTROY disposes the composition; all other events are ignored.
            case 1:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    abstractComposeView.disposeComposition();
                    return;
                }
                return;
            // The controller's host state is set to the event's target state on every event.
            // Entries are updated only when a graph has been set.
            case 2:
                NavControllerImpl navControllerImpl = (NavControllerImpl) this.target;
                navControllerImpl.setHostLifecycleState$navigation_runtime_release(event.getTargetState());
                if (navControllerImpl.get_graph$navigation_runtime_release() != null) {
                    // The loop runs over a copy of the back queue, so changes to the queue made
                    // while entries handle the event do not affect this loop. Each entry takes the
                    // new host state, handles the event and then refreshes its state, in that
                    // order.
                    for (NavBackStackEntry navBackStackEntry : new ArrayList<NavBackStackEntry>(navControllerImpl.getBackQueue$navigation_runtime_release())) {
                        navBackStackEntry.getClass();
                        NavBackStackEntry navBackStackEntryImpl = navBackStackEntry;
                        navBackStackEntryImpl.getClass();
                        navBackStackEntryImpl.setHostLifecycleState$navigation_common_release(event.getTargetState());
                        navBackStackEntryImpl.handleLifecycleEvent(event);
                        navBackStackEntryImpl.updateState();
                    }
                    return;
                }
                return;
            // Saving is allowed from ON_START and disallowed from ON_STOP. Other events leave the
            // setting unchanged.
            case 3:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistryImpl.setAllowingSavingState$savedstate_release(true);
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRegistryImpl.setAllowingSavingState$savedstate_release(false);
                        return;
                    }
                    return;
                }
            // Every kind other than 0 to 3 lands here. The target is cast to wo4 and passed to
            // wo4.a together with the owner and the event.
            default:
                wo4.a((wo4) this.target, lifecycleOwner, event);
                return;
        }
    }
}
