package app.payments.ui;

/** The host a request is shown in; sync events are sent through the sink built for it. */
public interface HostContainer {
}
