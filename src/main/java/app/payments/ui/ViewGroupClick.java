/*
 * Sends a click on a focusable React Native view group to JavaScript as a ViewGroupClickEvent,
 * addressed by the view group's own React tag.
 */
package app.payments.ui;

import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ViewGroupClickEvent;

/** React Native's focusable-view click (ReactViewManager's private listener): a click event to JS. */
public final class ViewGroupClick {
    private ViewGroupClick() {
    }

    public static void a(ReactViewGroup view, View clicked) {
        // This assumes the view was created with a ReactContext; any other context throws
        // ClassCastException.
        ReactContext context = (ReactContext) view.getContext();
        EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(context, view.getId());
        // When no dispatcher is found for the tag, the click is dropped and no event is sent.
        if (dispatcher != null) {
            dispatcher.dispatchEvent(new ViewGroupClickEvent(UIManagerHelper.getSurfaceId(context), view.getId()));
        }
    }
}
