/*
 * Declares one operation, register, which takes a Callback.
 */
package app.callbacks2;

public interface CallbackRegistry {
  void register(Callback callback);
}
