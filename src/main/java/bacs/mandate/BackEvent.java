/*
 * Stateless BacsEvent with one shared INSTANCE; ActionInvoker sends it for type 0.
 */
package bacs.mandate;

public final class BackEvent implements BacsEvent {

    public static final BackEvent INSTANCE = new BackEvent();
}
