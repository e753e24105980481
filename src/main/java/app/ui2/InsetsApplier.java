/*
 * Callback that applies window insets to a view, given a padding snapshot.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsApplier {
  WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets, InitialPadding initialPadding);
}
