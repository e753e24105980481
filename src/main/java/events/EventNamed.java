package events;

/** A native view event: its registration name and the JS callback prop it reaches. */
public interface EventNamed {
    String getEventName();

    String getCallbackName();
}
