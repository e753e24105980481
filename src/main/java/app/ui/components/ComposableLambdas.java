/*
 * Holds two shared ComposableLambdaImpl instances, built once in the static initializer. Each is
 * backed by its own LambdaDispatcher2 selector and a fixed key, with tracking turned off.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.dispatch2.LambdaDispatcher2;

public abstract class ComposableLambdas {
		public static final ComposableLambdaImpl defaultContentLambda ;
		public static final ComposableLambdaImpl alternateContentLambda;

	static {
		LambdaDispatcher2 dispatcher = new LambdaDispatcher2(26);
		defaultContentLambda = new ComposableLambdaImpl(-1318334173, false, dispatcher);
		LambdaDispatcher2 dispatcher2 = new LambdaDispatcher2(27);
		alternateContentLambda = new ComposableLambdaImpl(-1910988991, false, dispatcher2);
	}
}
