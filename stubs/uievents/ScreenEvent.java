// Stands in for react-native-screens' screen event (npm only): its kind and the value it carries; plain.
package uievents;

import com.facebook.react.uimanager.events.Event;

public class ScreenEvent extends Event<ScreenEvent> {
    public final int kind;
    public final String value;

    public ScreenEvent(int surfaceId, int viewId, int kind, String value) {
        super(surfaceId, viewId);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String getEventName() {
        return "topScreenEvent";
    }
}
