package app.payments.flow;

/** The Google Pay environment a flow runs against. */
public enum GooglePayEnvironment {
    PRODUCTION, TEST
}
