/*
 * One object holding a target, an int value and a kind serves four callback interfaces.
 * transformPage treats the target as a ViewPager2 and value as an offset scale. perform treats it
 * as a SideSheetBehavior and value as a state. invoke dispatches on kind to Player.Listener events
 * or to z32.a. Each method casts target differently, so only the methods matching how the instance
 * was built can be called.
 */
package app.ui.transform;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import yads.hf4;
import yads.ob3;
import yads.ui3;
import yads.z32;

// Shared adapter for several single-method callbacks; kind selects the listener behaviour.
public final class ViewActionAdapter implements ViewPager2.PageTransformer, ListenerSet.Event, AccessibilityViewCommand, ob3 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * This constructor fixes kind 0 for page transforms. In invoke, kind 0 falls to the default
     * branch.
     */
    public ViewActionAdapter(int i, ViewPager2 viewPager2) {
        this.kind = 0;
        this.value = i;
        this.target = viewPager2;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                ((Player.Listener) obj).onMediaItemTransition((MediaItem) obj2, i2);
                break;
            case 2:
                ((Player.Listener) obj).onTimelineChanged(((SimpleBasePlayer.State) obj2).timeline, i2);
                break;
            default:
                z32.a((ui3) obj2, i2, (hf4) obj);
                break;
        }
    }

    @Override
    public final void transformPage(View view, float f) {
        ViewPager2 viewPager2 = (ViewPager2) this.target;
        // The offset is value times page position. For example, value 40 at position -0.5 gives a
        // translation of -20 pixels.
        float f2 = this.value * f;
        // ViewPager2 orientation 0 is horizontal, so pages shift on X. Any other orientation
        // shifts them on Y.
        if (viewPager2.getOrientation() == 0) {
            view.setTranslationX(f2);
        } else {
            view.setTranslationY(f2);
        }
    }

    /**
     * Argument order differs from field order: value comes before kind.
     */
    public ViewActionAdapter(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }
}
