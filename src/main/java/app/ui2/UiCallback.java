package app.ui2;

/** Takes one event. */
public interface UiCallback {
    void invoke(Object event);
}
