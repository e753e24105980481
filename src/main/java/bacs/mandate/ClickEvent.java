/*
 * Stateless BacsEvent held as one shared INSTANCE, with no fields or behavior.
 */
package bacs.mandate;

public final class ClickEvent implements BacsEvent {
    public static final ClickEvent INSTANCE = new ClickEvent();
}
