/*
 * Remembers the last selection range sent for a FocusableView and dispatches a
 * SelectionChangeEvent only when a normalized new range differs from it. The event dispatcher and
 * tag are taken once, at construction, from the view's React context via W_2.
 */
package app.events2;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.W_2;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class SelectionEmitter implements SelectionSink, ConfigureResult, ConfigDao {
    public int end;
    public final EventDispatcher eventDispatcher;
    public int start;
    public final int viewTag;
    public final FocusableView view;

    public SelectionEmitter(FocusableView focusableView, int variant) {
        // All three variant branches run the same steps, so the variant passed does not change the
        // result.
        switch (variant) {
            case 1: {
                this.view = focusableView;
                ReactContext reactContext = W_2.h(focusableView);
                this.eventDispatcher = W_2.f(reactContext);
                this.viewTag = W_2.i(reactContext);
                return;
            }
            case 2: {
                this.view = focusableView;
                ReactContext reactContext = W_2.h(focusableView);
                this.eventDispatcher = W_2.f(reactContext);
                this.viewTag = W_2.i(reactContext);
                return;
            }
            default: {
                this.view = focusableView;
                ReactContext reactContext = W_2.h(focusableView);
                this.eventDispatcher = W_2.f(reactContext);
                this.viewTag = W_2.i(reactContext);
                return;
            }
        }
    }

    // Dispatches a selection event only when the normalized range changed.
    public void updateSelection(int selectionStart, int selectionEnd) {
        // Normalizes reversed ranges: (7, 3) becomes start 3, end 7; the round trip through double
        // keeps int values exact.
        int min = (int) Math.min((double) selectionStart, (double) selectionEnd);
        int max = (int) Math.max((double) selectionStart, (double) selectionEnd);
        // start and end begin at 0, so a first update of (0, 0) sends nothing.
        if (this.start == min && this.end == max) {
            return;
        }
        EventDispatcher eventDispatcher = this.eventDispatcher;
        if (eventDispatcher != null) {
            // The value held in viewTag fills the event's surfaceId slot and the view's id its
            // viewId.
            eventDispatcher.dispatchEvent(new SelectionChangeEvent(this.viewTag, this.view.getId(), min, max));
        }
        // The range is stored even when no dispatcher exists, so repeats are still suppressed.
        this.start = min;
        this.end = max;
    }
}
