/*
 * Forwards each window-insets pass to an InsetsApplier, together with a copy of the padding
 * captured when the listener was built.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

  public final InsetsApplier delegate;
  public final InitialPadding initialPadding;

  public PaddingInsetsListener(InsetsApplier delegate, InitialPadding initialPadding) {
    this.delegate = delegate;
    this.initialPadding = initialPadding;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    // A fresh copy per pass keeps the stored baseline fixed: if the applier adds a 24 inset to a
    // paddingTop of 8, its copy becomes 32, but the next pass still starts from 8.
    var initialPadding = new InitialPadding();
    initialPadding.paddingLeft = this.initialPadding.paddingLeft;
    initialPadding.paddingTop = this.initialPadding.paddingTop;
    initialPadding.paddingRight = this.initialPadding.paddingRight;
    initialPadding.paddingBottom = this.initialPadding.paddingBottom;
    return delegate.applyInsets(view, windowInsets, initialPadding);
  }
}
