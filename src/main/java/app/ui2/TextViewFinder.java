/*
 * Collects the direct children of a LabelContainer that are TextViews showing exactly the given
 * text; nested descendants are not searched.
 */
package app.ui2;

import app.dispatch.SortComparator;
import app.widget.LabelContainer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class TextViewFinder {
  public static final SortComparator pool = new SortComparator(5);

  public static ArrayList findTextViews(LabelContainer parent, CharSequence text) {
    ArrayList list = new ArrayList();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View view = parent.getChildAt(i);
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        // TextUtils.equals compares content and treats two nulls as equal; when nothing matches,
        // an empty list is returned.
        if (TextUtils.equals(textView.getText(), text)) {
          list.add(textView);
        }
      }
    }
    return list;
  }
}
