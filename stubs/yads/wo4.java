// Stand-in for the ad SDK's lifecycle-watching ad holder wo4 (not served): plain, it keeps the
// last lifecycle state it was told of.
package yads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class wo4 {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public static void a(wo4 holder, LifecycleOwner owner, Lifecycle.Event event) {
        holder.state = event.getTargetState();
    }
}
