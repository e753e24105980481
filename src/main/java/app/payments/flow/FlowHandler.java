package app.payments.flow;

/** The flow controller's handler that a RepositoryFactory builds (its members come with the flow controller's callers). */
public class FlowHandler {
}
