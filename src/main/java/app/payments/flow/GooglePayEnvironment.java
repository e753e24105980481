package app.payments.flow;

/** The Google Pay environment a flow runs against; value is the wallet's environment number (1 production, 3 test). */
public enum GooglePayEnvironment {
    PRODUCTION(1), TEST(3);

    public final int value;

    GooglePayEnvironment(int value) {
        this.value = value;
    }
}
