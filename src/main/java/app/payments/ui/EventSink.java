package app.payments.ui;

/** Where events for one host go. */
public interface EventSink {
    void send(Object event);
}
