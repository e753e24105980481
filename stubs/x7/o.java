// Stands in for the app's minified copy of Gson's object constructor (internal, not served under this name).
package x7;

public interface o {
    Object a();
}
