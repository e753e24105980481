package support;

/** The one settings object a provider hands out (callers only pass it on). */
public final class DefaultSettings {
    public static final DefaultSettings instance = new DefaultSettings();

    private DefaultSettings() {}
}
