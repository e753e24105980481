/*
 * Holds one composable lambda, built once when the class loads and shared by all users.
 */
package app.confirm;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.context.LambdaDispatcher;

public abstract class InlineContentLambda {
  public static final ComposableLambdaImpl composable =
      new ComposableLambdaImpl(
          84067298,
          false,
          new LambdaDispatcher(24));
}
