/*
 * Card error type that passes fixed values 402 and 24 to ErrorCodes, copies the code from the
 * inline content, and reports its type as cardError.
 */
package app.errors;

import errormodel.InlineContentLambda;

import exceptions.ErrorCodes;

public final class CardErrorException extends ErrorCodes {

    public final String code;

    public CardErrorException(InlineContentLambda inlineContentLambda, String str) {
        super(402, 24, inlineContentLambda, str, null, null);
        // The code is read after super returns, so a null inlineContentLambda throws
        // NullPointerException here at the latest.
        this.code = inlineContentLambda.code;
    }

    @Override
    public final String getType() {
        return "cardError";
    }
}
