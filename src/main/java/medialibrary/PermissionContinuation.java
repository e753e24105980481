/*
 * Holds the resume state for MediaModule.checkPermission. On resume it saves the result, sets the
 * sign bit of state, then re-enters checkPermission with itself as the continuation.
 */
package medialibrary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermissionContinuation extends ContinuationImpl {
  public Object value;

  public int state;

  public final MediaModule module;

  public PermissionContinuation(MediaModule module, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.module = module;
  }

  @Override
  public Object invokeSuspend(Object p0) {
    this.value = p0;
    this.state |= -2147483648;
    return this.module.checkPermission(null, false, this);
  }
}
