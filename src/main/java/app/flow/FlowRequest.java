package app.flow;

/** A request passed to FlowSource.request. */
public interface FlowRequest {
}
