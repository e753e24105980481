// Stands in for the AppLovin SDK's full-screen ad activity (not served here); plain, shows no ad.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.r2_2;

public class AppLovinFullscreenActivity extends Activity {
    public static void e(AppLovinFullscreenActivity activity, Long delay) {
    }

    public static void f(AppLovinFullscreenActivity activity, r2_2 presenter) {
    }
}
