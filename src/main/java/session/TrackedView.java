package session;

import publisher.ViewState;

/** A web view the hierarchy tasks may send to: its id and its send state. */
public final class TrackedView {
    public final String id;
    public final ViewState state;

    public TrackedView(String id, ViewState state) {
        this.id = id;
        this.state = state;
    }
}
