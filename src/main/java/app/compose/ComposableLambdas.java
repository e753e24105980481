/*
 * Builds composable lambdas once, when the class is first used, each pairing a fixed key with a
 * PollingLambdas or LambdaDispatcher2 instance selected by case number, and publishes four of them
 * as shared constants.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.dispatch2.LambdaDispatcher2;

public abstract class ComposableLambdas {

    /**
     * ToolbarContent case 0 passes this first to its top bar, and case 1 uses dialogLambda as its
     * icon button's content; both are set by the static block before any such read completes.
     */
    public static final ComposableLambdaImpl contentLambda;

    public static final ComposableLambdaImpl dialogLambda;

    public static final ComposableLambdaImpl topBarLambda;

    public static final ComposableLambdaImpl iconLambda;

    static {
        final PollingLambdas svrc = new PollingLambdas(0);
        topBarLambda = new ComposableLambdaImpl(
                -2126683352, false, svrc);

        final LambdaDispatcher2 recs = new LambdaDispatcher2(10);
        contentLambda = new ComposableLambdaImpl(
                662623310, false, recs);

        final LambdaDispatcher2 srrc = new LambdaDispatcher2(11);
        dialogLambda = new ComposableLambdaImpl(
                792710640, false, srrc);

        final PollingLambdas rec = new PollingLambdas(1);
        iconLambda = new ComposableLambdaImpl(
                -1743939445, false, rec);

        final LambdaDispatcher2 psc3 = new LambdaDispatcher2(12);
        new ComposableLambdaImpl(
                -1411110753, false, psc3);

        final LambdaDispatcher2 psc2 = new LambdaDispatcher2(13);
        new ComposableLambdaImpl(
                110635542, false, psc2);
    }
}
