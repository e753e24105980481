/*
 * Holds a failure's message, an optional reason and URL, and an underlying cause.
 */
package app.confirm;

public final class WrappedException extends Throwable {
  public final String message;
  public final String reason;
  public final String url;
  public final Throwable cause;

  public WrappedException(String str, String str2, String str3, Throwable th) {
    this.message = str;
    this.reason = str2;
    this.url = str3;
    this.cause = th;
  }

  @Override
  public final Throwable getCause() {
    // getCause and getMessage return these fields rather than Throwable's own state, which is
    // never set here.
    return this.cause;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }

  public WrappedException(Throwable throwable) {
    // Reuses the wrapped throwable's message and leaves reason and url null.
    this(throwable.getMessage(), null, null, throwable);
  }
}
