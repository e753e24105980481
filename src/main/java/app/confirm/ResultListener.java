/*
 * Callback interface whose single method receives a ConfigDao.
 */
package app.confirm;

public interface ResultListener {
  void onResult(ConfigDao config);
}
