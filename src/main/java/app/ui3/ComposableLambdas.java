/*
 * Holds one shared composable lambda under key 230959578, not tracked, whose body is
 * ComposeLambdaDispatcher(25).
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.compose.ComposeLambdaDispatcher;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(230959578, false, new ComposeLambdaDispatcher(25));
}
