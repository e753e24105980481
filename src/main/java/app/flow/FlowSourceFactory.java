package app.flow;

/** Hands out the FlowSource a screen config reads. */
public interface FlowSourceFactory {
    FlowSource create();
}
