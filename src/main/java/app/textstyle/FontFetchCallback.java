package app.textstyle;

import android.graphics.Typeface;

/** Told when a text appearance's font has been fetched, or why it could not be. */
public abstract class FontFetchCallback {
  public abstract void onFetchFailed(int reason);

  public abstract void onFetched(Typeface typeface, boolean synchronous);
}
