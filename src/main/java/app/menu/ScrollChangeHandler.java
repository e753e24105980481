/*
 * Wraps the ScrollCallback that ScrollStateCollector calls with the scroll state's
 * can-scroll-backward flag.
 */
package app.menu;

import app.dispatch7.ScrollCallback;

public final class ScrollChangeHandler {
    public final ScrollCallback callback;

    public ScrollChangeHandler(ScrollCallback scrollCallback) {
        this.callback = scrollCallback;
    }
}
