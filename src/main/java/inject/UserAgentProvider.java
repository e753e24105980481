package inject;

/** A firebase provider of the platform's user agent (useragent.UserAgentInfo). */
public interface UserAgentProvider extends com.google.firebase.inject.Provider<useragent.UserAgentInfo> {
}
