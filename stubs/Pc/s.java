/*
 * Stand-in for react-native-screens' pending-update state of a screen fragment (npm only), under
 * the minified name the app calls: s marks an update as pending; a(state) counts the updates run.
 * As a sheet screen: whether a touch outside closes it, and its stack fragment.
 */
package Pc;

public class s {
    public boolean s;
    public int updates;
    public boolean sheetClosesOnTouchOutside;
    public Object fragment;

    public static void a(s state) {
        state.updates++;
    }
}
