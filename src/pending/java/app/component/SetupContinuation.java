/*
 * Keeps the locals of the static ConfigureResult.configure suspending call alive across
 * suspension. On resume it saves the result, sets the sign bit of flags and re-enters configure
 * with null and false arguments and itself, passing owner explicitly because configure is static.
 */
package app.component;

import app.host.HostLoader;

import app.repository2.LoadState;

import continuation.ContinuationBase;

public final class SetupContinuation extends ContinuationBase {
  public LoadState loadState;

  public HostLoader loader;

  public SetupTarget target;

  public boolean loading;

  public boolean retrying;

  public int index;

  public Object result;

  public int flags;

  public final ConfigureResult owner;

  public SetupContinuation(ConfigureResult this$0, ContinuationBase completion) {
    super(completion);
    owner = this$0;
  }

  @Override
  public Object invokeSuspend(Object p0) {
    result = p0;
    flags |= -2147483648;
    return ConfigureResult.configure(owner, null, null, false, null, this);
  }
}
