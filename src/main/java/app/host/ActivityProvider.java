/*
 * Looks up the activity a React host used most recently, returning null whenever the host reports
 * none or the activity has already been collected.
 */
package app.host;

import android.app.Activity;

import com.facebook.react.runtime.ReactHostImpl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityProvider {
   public final ReactHostImpl host;

   public ActivityProvider(ReactHostImpl host) {
      this.host = host;
   }

   public final Activity getActivity() {
      Reference weakCurrentActivity = new WeakReference(this.host.getLastUsedActivity$ReactAndroid_release());
      Activity activity = weakCurrentActivity != null ? (Activity)weakCurrentActivity.get() : null;
      return activity;
   }
}
