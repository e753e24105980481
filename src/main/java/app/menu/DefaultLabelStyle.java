/*
 * Singleton label style that keeps all of MenuController's defaults.
 */
package app.menu;

public final class DefaultLabelStyle extends MenuController {
   public static final DefaultLabelStyle INSTANCE = new DefaultLabelStyle();
}
