// Stands in for the app's minified copy of Gson's linked tree map (internal, not served under this name); a plain linked map.
package x7;

public class n extends java.util.LinkedHashMap<Object, Object> {
    public n(boolean allowNullValues) {
    }
}
