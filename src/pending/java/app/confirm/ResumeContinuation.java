/*
 * Resumes ChallengeScreenModel.awaitResult with the value it was suspended waiting for.
 */
package app.confirm;

import continuation.ContinuationStep;

public final class ResumeContinuation extends ContinuationStep {
  public final ChallengeScreenModel owner;
  public Object result;
  public int label;

  public ResumeContinuation(ChallengeScreenModel challengeScreenModel, ContinuationStep completion) {
    super(completion);
    this.owner = challengeScreenModel;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Sets the top bit of label while keeping the lower bits, then re-enters awaitResult with this
    // same object.
    this.label |= Integer.MIN_VALUE;
    return ChallengeScreenModel.awaitResult(this.owner, this);
  }
}
