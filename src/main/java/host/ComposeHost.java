package host;

/** The six providers AppComponent hands over together to LocalValueHolder. */
public final class ComposeHost {
    public Object rewardProvider;
    public Object paymentProvider;
    public Object deviceProvider;
    public Object uiProvider;
    public Object dataSourceProvider;
    public Object dispatcherProvider;
}
