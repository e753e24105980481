package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A view group holding label text views, searched by app.ui2.TextViewFinder. */
public class LabelContainer extends FrameLayout {
  public LabelContainer(Context context) {
    super(context);
  }
}
