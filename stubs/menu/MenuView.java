// Stands in for react-native-screens' menu view (npm only): only its event emitter.
package menu;

import android.content.Context;

import com.facebook.react.uimanager.events.EventDispatcher;

public class MenuView {
    public final Emitter emitter;

    public MenuView(Emitter emitter) {
        this.emitter = emitter;
    }

    public Emitter getEventEmitter$react_native_screens_release() {
        return emitter;
    }

    /** Where the view's events go: its dispatcher, context and view id. */
    public static final class Emitter {
        public final EventDispatcher dispatcher;
        public final Context context;
        public final int viewId;

        public Emitter(EventDispatcher dispatcher, Context context, int viewId) {
            this.dispatcher = dispatcher;
            this.context = context;
            this.viewId = viewId;
        }
    }
}
