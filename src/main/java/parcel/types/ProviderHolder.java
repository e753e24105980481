/*
 * Holds one InlineContentLambda in a final field set by the constructor, with no other behavior.
 */
package parcel.types;

import app.ui.lambda.InlineContentLambda;

public final class ProviderHolder {
    public final InlineContentLambda provider;

    public ProviderHolder(InlineContentLambda inlineContentLambda) {
        this.provider = inlineContentLambda;
    }
}
