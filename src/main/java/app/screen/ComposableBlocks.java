/*
 * Holds one composable lambda, created when the class loads and shared by every caller, that wraps
 * a ComposeBlockLambda built with argument 14.
 */
package app.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dordevik.ui.screens.ComposeBlockLambda;

public abstract class ComposableBlocks {
    public static final ComposableLambdaImpl composableBlock = new ComposableLambdaImpl(1193599160, false, new ComposeBlockLambda(14));
}
