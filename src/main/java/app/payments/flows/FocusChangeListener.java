/*
 * Routes a view's focus changes to one of two handlers chosen by kind. Kind 0 sends them to
 * VideoView.e, with first and second as the video view and a Context. Any other kind sends them to
 * TextInputFocusCalls.onFocusChange, with a ThemedReactContext and a FocusableView.
 */
package app.payments.flows;

import android.content.Context;
import android.view.View;

import app.events2.FocusableView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.textinput.ReactTextInputManager;

import expo.modules.video.VideoView;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final Object first;
    public final Object second;
    public final int kind;

    public FocusChangeListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // first and second are cast only when focus changes, so a mismatched pair fails only then,
        // with ClassCastException.
        switch (kind) {
            case 0: VideoView.e((VideoView) first, (Context) second, view, hasFocus); break;
            default:
                ThemedReactContext manager = (ThemedReactContext) first;
                FocusableView focusable = (FocusableView) second;
                TextInputFocusCalls.onFocusChange(manager, focusable, view, hasFocus);
        }
    }
}
