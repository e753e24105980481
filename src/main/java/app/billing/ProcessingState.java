package app.billing;

/** The state the SDK's primary button shows: idle, active (processing) or finished. */
public abstract class ProcessingState {
}
