/*
 * Holds two composable lambdas built once at class load, one wrapping MenuController(2) and one
 * wrapping ContentLambdas(1), each under its own fixed key with tracking off.
 */
package app.billing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.compose.MenuController;
import app.dispatch5.ContentLambdas;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-429181471, false, new MenuController(2));
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-267801545, false, new ContentLambdas(1));
}
