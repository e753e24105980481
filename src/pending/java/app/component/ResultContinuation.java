/*
 * Holds the suspend state for ConfigureResult.resolve. On resume it stores the result in value,
 * sets the sign bit of position and calls resolve again with null arguments and itself.
 */
package app.component;

import app.pane.PaneState;

import continuation.ContinuationBase;

public final class ResultContinuation extends ContinuationBase {
  public PaneState source;

  public Object value;

  public int position;

  public final ConfigureResult repository;

  public ResultContinuation(ConfigureResult this$0, ContinuationBase completion) {
    super(completion);
    repository = this$0;
  }

  @Override
  public Object invokeSuspend(Object p0) {
    value = p0;
    position |= -2147483648;
    return repository.resolve(null, null, this);
  }
}
