/*
 * Single-method interface for anything that yields a value on demand, typed as Object.
 */
package app.imagecontent;

public interface ValueProvider {
    Object get();
}
