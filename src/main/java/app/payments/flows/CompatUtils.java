/*
 * Static wrappers around platform calls that use newer API signatures: typed Bundle and Intent
 * getters that name the expected class, lookups that take PackageInfoFlags, and back-callback
 * registration on OnBackInvokedDispatcher. Each wrapper is a single call, so the wrapped call's
 * own exceptions and null results reach the caller unchanged.
 */
package app.payments.flows;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import app.backnav.BackCallback;

import expo.modules.video.records.FullscreenOptions;

import java.io.Serializable;

public abstract class CompatUtils {

    public static boolean isBackInvokedCallback(Object obj) {
        return obj instanceof OnBackInvokedCallback;
    }

    public static PackageInfo getVendingPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when that package is not installed, rather than returning
        // null.
        return pm.getPackageInfo("com.android.vending", flags);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The package named "android" is the platform framework itself.
        return pm.getPackageInfo("android", flags);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getFullscreenOptionsExtra(Intent intent) {
        // Returns null when the intent has no "fullscreen_options" extra.
        return intent.getSerializableExtra("fullscreen_options", FullscreenOptions.class);
    }

    public static Serializable getSerializableRandom(Bundle bundle) {
        return bundle.getSerializable("random", Serializable.class);
    }

    public static Serializable getSerializableExtra(Bundle bundle, String key) {
        // Asking for Serializable.class accepts any serializable value stored under the key.
        return bundle.getSerializable(key, Serializable.class);
    }

    public static Object getIntentSenderRequestExtra(Intent intent) {
        return intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", IntentSenderRequest.class);
    }

    public static Object getCustomTabPendingIntent(Bundle bundle) {
        return bundle.getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT", PendingIntent.class);
    }

    public static Object getActivityResultExtra(Bundle bundle, String key) {
        return bundle.getParcelable(key, ActivityResult.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerAppCompatBackCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.OverlayBackCallback callback) {
        // 1000000 is PRIORITY_OVERLAY, so this callback is offered back events ahead of callbacks
        // registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
