/*
 * A WebView subclass that adds nothing beyond the context constructor.
 */
package app.confirm;

import android.content.Context;
import android.webkit.WebView;

public final class JsWebView extends WebView {
  public JsWebView(Context context) {
    super(context);
  }
}
