/*
 * Observes lifecycle events for a ComponentActivity, with the code c choosing the behaviour: code
 * 0 reacts only to ON_STOP, and any other code forwards the owner and event to
 * ComponentActivity.d.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e implements LifecycleEventObserver {
    public final int c;
    public final ComponentActivity d;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.c) {
            case 0:
                int i = ComponentActivity.c;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.d.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view, so an
                        // activity stopped before its view exists is left alone.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.d(this.d, lifecycleOwner, event);
                return;
        }
    }

    public e(ComponentActivity componentActivity, int i) {
        this.c = i;
        this.d = componentActivity;
    }
}
