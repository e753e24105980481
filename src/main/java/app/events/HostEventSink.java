package app.events;

import app.payments.ui.EventSink;

import kotlin.jvm.functions.Function1;

/** The sink of one host: hands each event to the host's deliver function. */
public final class HostEventSink implements EventSink {
    private final Function1<Object, ?> deliver;

    public HostEventSink(Function1<Object, ?> deliver) {
        this.deliver = deliver;
    }

    @Override
    public void send(Object event) {
        deliver.invoke(event);
    }
}
