/*
 * Wraps an IBinder, a string and an int by handing all three to its superclass.
 */
package app.auth;

import android.os.IBinder;

public final class BinderClient extends com.google.android.gms.internal.auth.a_2 implements MenuController {
  public BinderClient(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
