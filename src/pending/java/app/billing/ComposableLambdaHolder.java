/*
 * Holds one composable lambda built once at class load, wrapping ContentLambdas(2) under a fixed
 * key with tracking off.
 */
package app.billing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.dispatch5.ContentLambdas;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(2125430138, false, new ContentLambdas(2));
}
