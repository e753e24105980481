package app.payments.flows;

import android.content.Context;
import android.view.View;

import app.events2.FocusableView;

import com.facebook.react.uimanager.O_2;
import com.facebook.react.views.textinput.ReactTextInputManager;

import expo.modules.video.VideoView;

/**
 * Field types depend on kind: kind 0 expects a VideoView and a Context, any other kind a manager
 * and a FocusableView. A wrong pairing throws ClassCastException on focus change.
 */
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
        switch (kind) {
            case 0: VideoView.e((VideoView) first, (Context) second, view, hasFocus); break;
            default:
                O_2 manager = (O_2) first;
                FocusableView focusable = (FocusableView) second;
                ReactTextInputManager.a(manager, focusable, view, hasFocus);
        }
    }
}
