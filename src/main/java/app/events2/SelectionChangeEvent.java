/*
 * Event reporting a text selection range under the name topSelectionChange, with start and end
 * stored exactly as given.
 */
package app.events2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;

public final class SelectionChangeEvent extends com.facebook.react.uimanager.events.Event<SelectionChangeEvent> {
    public final int end;
    public final int start;

    /**
     * The base event takes surfaceId and viewId; start and end are not reordered here, so callers
     * pass a normalized range, as SelectionEmitter does.
     */
    public SelectionChangeEvent(int surfaceId, int viewId, int start, int end) {
        super(surfaceId, viewId);
        this.start = start;
        this.end = end;
    }

    @Override // uievents.ViewEvent
    public final WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        ReadableMapBuilder readableMapBuilder = new ReadableMapBuilder(createMap);
        readableMapBuilder.put("start", this.start);
        readableMapBuilder.put("end", this.end);
        // Unlike ContentSizeChangeEvent, the payload has no target entry, only {selection: {start,
        // end}}.
        WritableMap createMap2 = Arguments.createMap();
        createMap2.putMap("selection", createMap);
        return createMap2;
    }

    @Override // uievents.ViewEvent
    public final String getEventName() {
        return "topSelectionChange";
    }
}
