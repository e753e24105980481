/*
 * Stand-in for react-native-screens' pending-update state of a screen fragment (npm only), under
 * the minified name the app calls: s marks an update as pending; a(state) counts the updates run.
 * As a sheet screen: whether a touch outside closes it, and its stack fragment; its presentation
 * (null: not one the app names) and its sheet detents (a: heights, -1 for the full height).
 */
package Pc;

public class s {
    public boolean s;
    public int updates;
    public boolean sheetClosesOnTouchOutside;
    public Object fragment;
    public q stackPresentation;
    public final Detents sheetDetents = new Detents();

    public static final class Detents {
        public final java.util.ArrayList<Double> a = new java.util.ArrayList<>();
    }

    public static void a(s state) {
        state.updates++;
    }
}
