package app.confirm;

import android.webkit.JavascriptInterface;

import org.json.JSONException;

/**
 * The methods that are exposed to the JavaScript as a bridge to the native code.
 */
public interface JsBridgeCallbacks {
  /**
   * Called from the JavaScript code to provide the ready command to the native code.
   */
  @JavascriptInterface
  void onReady();

  /**
   * Called from the JavaScript code to provide the error command to the native code.
   */
  @JavascriptInterface
  void onError(String str);

  /**
   * Called from the JavaScript code to provide the init params command to the native code.
   */
  @JavascriptInterface
  String getInitParams() throws JSONException;

  /**
   * Called from the JavaScript code to provide the success command to the native code.
   */
  @JavascriptInterface
  void onSuccess(String str);
}
