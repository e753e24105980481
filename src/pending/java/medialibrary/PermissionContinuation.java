package medialibrary;

import continuation.ContinuationBase;

public final class PermissionContinuation extends ContinuationBase {
  public Object value;

  public int state;

  public final MediaModule module;

  public PermissionContinuation(MediaModule module, ContinuationBase completion) {
    super(completion);
    this.module = module;
  }

  /**
   * Keeps the resumed value, sets the sign bit of state and re-enters checkPermission with this
   * object.
   */
  @Override
  public Object invokeSuspend(Object p0) {
    this.value = p0;
    this.state |= -2147483648;
    return this.module.checkPermission(null, false, this);
  }
}
