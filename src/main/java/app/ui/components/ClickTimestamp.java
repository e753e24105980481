/*
 * Holds the last click's System.currentTimeMillis value for ThrottledClickAction's 500 ms
 * throttle.
 */
package app.ui.components;

public final class ClickTimestamp {
	public long lastClickTime;
}
