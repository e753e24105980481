// Stands in for Firebase components' minified component factory (not served here).
package G3;

public interface e {
    Object e(W5.c_2 container);
}
