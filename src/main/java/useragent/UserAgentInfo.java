package useragent;

/** The SDKs' user agent string, as Firebase's user agent publisher gives it. */
public interface UserAgentInfo {
    String getUserAgent();
}
