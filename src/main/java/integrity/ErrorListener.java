/*
 * Empty marker interface with no members to implement.
 */
package integrity;

public interface ErrorListener {
}
