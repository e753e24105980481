package app.cvc.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.ComposableContentLambda;

/** Holder for a shared {@code @Composable} lambda instance. */
public abstract class ComposeLambdas {

    /**
     * One static instance is shared by all callers; false makes it untracked by the runtime.
     */
    public static final ComposableLambdaImpl lambdaBlock =
            new ComposableLambdaImpl(-1155375669,
                    false,
                    new ComposableContentLambda(8));
}
