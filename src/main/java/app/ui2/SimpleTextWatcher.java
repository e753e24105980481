/*
 * TextWatcher base with a final no-op onTextChanged; subclasses implement the remaining callbacks.
 */
package app.ui2;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
