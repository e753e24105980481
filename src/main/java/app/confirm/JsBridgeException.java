/*
 * Carries a bridge error's message, an optional numeric code and a detail string.
 */
package app.confirm;

public final class JsBridgeException extends Throwable {
  public final Integer errorCode;
  public final String message;
  public final String detail;

  public JsBridgeException(String str, Integer num, String str2) {
    this.message = str;
    // May be null; callers that stringify it get the text "null".
    this.errorCode = num;
    this.detail = str2;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
