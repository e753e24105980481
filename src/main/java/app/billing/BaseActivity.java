/*
 * Base for the app's activities. In onCreate it turns on edge-to-edge layout and installs a
 * back-press callback, and after every finish it clears the activity transition. Subclasses supply
 * a MenuItemModel.
 */
package app.billing;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;

import app.dispatch4.ActivityTransitions;
import app.payments.flows.BackPressLambda;
import androidx.core.view.WindowCompat;

import app.menu.MenuItemModel;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract MenuItemModel getMenuItemModel();

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish(). Because finish is final, subclasses cannot skip this step.
        ActivityTransitions.clearTransition(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With false, the window content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        BackPressLambda backPressLambda = new BackPressLambda(this, 16);
        // No lifecycle owner is passed, so lifecycle events never remove this callback.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, backPressLambda);
    }
}
