package registry;

import session.TrackedView;

import java.util.ArrayList;

/** The web views being tracked, in the order they were added. */
public final class WebViewRegistry {
    public static final WebViewRegistry INSTANCE = new WebViewRegistry();
    public final ArrayList<TrackedView> webViews = new ArrayList<>();
}
