package Ec;

/** The kinds of error a web view page load reports. */
public enum i_2 {
    INSECURE_HTTP_REQUEST_ERROR
}
