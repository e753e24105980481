/*
 * Event carrying a view's content width and height, nested under contentSize with the view tag as
 * target, under the name topContentSizeChange.
 */
package app.events2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;

public final class ContentSizeChangeEvent extends com.facebook.react.uimanager.events.Event<ContentSizeChangeEvent> {
    public final float height;
    public final float width;

    /**
     * Arguments interleave as width, surfaceId, height, viewId; only surfaceId and viewId go to
     * the base event.
     */
    public ContentSizeChangeEvent(float width, int surfaceId, float height, int viewId) {
        super(surfaceId, viewId);
        this.width = width;
        this.height = height;
    }

    @Override // uievents.ViewEvent
    public final WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        ReadableMapBuilder readableMapBuilder = new ReadableMapBuilder(createMap);
        readableMapBuilder.put("width", this.width);
        readableMapBuilder.put("height", this.height);
        // Resulting payload for a 120 by 48 content area: {contentSize: {width: 120, height: 48},
        // target: view tag}.
        WritableMap createMap2 = Arguments.createMap();
        createMap2.putMap("contentSize", createMap);
        createMap2.putInt("target", getViewTag());
        return createMap2;
    }

    @Override // uievents.ViewEvent
    public final String getEventName() {
        return "topContentSizeChange";
    }
}
