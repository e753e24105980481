/*
 * Stateless BacsEvent with one shared INSTANCE; ActionInvoker sends it for type 1.
 */
package bacs.mandate;

public final class CloseEvent implements BacsEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();
}
