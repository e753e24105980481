/*
 * Builds composable lambdas once, when the class loads, each with a fixed group key and a
 * dispatcher that picks its body by an integer case. The five public fields let compositions share
 * these instances instead of allocating new lambdas on each pass. Every instance is created
 * untracked.
 */
package accounts.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.context.LambdaDispatcher;
import app.ui.compose.ComposeLambdaDispatcher;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda9;
    public static final ComposableLambdaImpl lambda10;

    static {
        // Case numbers are reused across the two dispatcher classes (15 appears with both
        // LambdaDispatcher and ComposeLambdaDispatcher), so a body is identified by the class and
        // the number together.
        lambda1 = new ComposableLambdaImpl(-822699089, false, new ComposeLambdaDispatcher(14));
        new ComposableLambdaImpl(645670521, false, new LambdaDispatcher(16));
        new ComposableLambdaImpl(1361912381, false, new ComposeLambdaDispatcher(18));
        new ComposableLambdaImpl(205785441, false, new LambdaDispatcher(17));
        lambda5 = new ComposableLambdaImpl(-983776976, false, new ComposeLambdaDispatcher(19));
        lambda6 = new ComposableLambdaImpl(1704498329, false, new ComposeLambdaDispatcher(20));
        new ComposableLambdaImpl(922027301, false, new ComposeLambdaDispatcher(21));
        new ComposableLambdaImpl(-1205081696, false, new LambdaDispatcher(15));
        lambda9 = new ComposableLambdaImpl(-1477221777, false, new ComposeLambdaDispatcher(15));
        lambda10 = new ComposableLambdaImpl(347978968, false, new ComposeLambdaDispatcher(16));
        new ComposableLambdaImpl(-803806876, false, new ComposeLambdaDispatcher(17));
    }
}
