/*
 * Setter contract for safe-area props: the edges arrive as a map and the inset type as a string.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SafeAreaProps extends ViewManagerWithGeneratedInterface {
  void setEdges(View view, ReadableMap edges);

  void setInsetType(View view, String insetType);
}
