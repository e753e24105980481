/*
 * Runs a deferred action on a ComponentActivity chosen by the code c: code 0 passes the activity
 * to ComponentActivity.e, and any other code calls its invalidateMenu.
 */
package androidx.activity;

public final class c_2 implements Runnable {
    public final int c;
    public final ComponentActivity d;

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                ComponentActivity.e(this.d);
                return;
            default:
                int i = ComponentActivity.c;
                this.d.invalidateMenu();
                return;
        }
    }

    public c_2(ComponentActivity componentActivity, int i) {
        this.c = i;
        this.d = componentActivity;
    }
}
