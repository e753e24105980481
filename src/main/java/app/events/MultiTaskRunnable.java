/*
 * Packs up to three objects and a boolean so that one of ten calls can run later on whichever
 * thread executes this Runnable. The constructor used decides which field holds which argument,
 * and run casts the fields back according to kind. Kind 0 goes to r.a, kind 1 writes a non-fatal
 * crash event to persistence, kind 2 goes to EventServiceImpl.a, kinds 3 to 8 go to x2_2 helpers
 * with ad listener types, and every other kind goes to ExpoImageViewWrapper.a. A set of fields
 * that does not match its kind fails with ClassCastException inside run.
 */
package app.events;

import crashreport.NonFatalEvent;

import crashstore.NonFatalRecorder;
import crashstore.PersistenceWriter;

import crashevents.EventData;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.x2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vungle.ads.internal.network.q;
import com.vungle.ads.internal.network.r;

import expo.modules.image.ExpoImageViewWrapper;

import java.util.Map;

import imageloading.DiscoveryCallbackImpl;

// Runs one of several queued callbacks, chosen by kind, with the stored arguments.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 8 have their own cases, and any other value,
     * including 9 from the image constructor, runs the default branch.
     */
    public final int kind;

    /**
     * Receiver or listener of the deferred call, cast in run to the type its kind expects.
     */
    public final Object target;

    public final Object value;

    public final Object detail;

    /**
     * Passed unchanged as the boolean argument of whichever call the kind selects.
     */
    public final boolean flag;

    /**
     * General constructor: target, value and detail are stored exactly as given, and the caller
     * chooses the kind.
     */
    public MultiTaskRunnable(boolean flag, Object target, Object value, Object detail, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.value = value;
        this.detail = detail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                r.a((r) this.target, (q) this.value, (String) this.detail, this.flag);
                return;
            case 1:
                NonFatalRecorder recorder = (NonFatalRecorder) this.target;
                NonFatalEvent nonFatalEvent = (NonFatalEvent) this.value;
                EventData eventData = (EventData) this.detail;
                // Level 3 is Log.DEBUG, so the trace line is written only when debug logging is
                // enabled for this tag; the event is persisted either way.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }
                ((PersistenceWriter) recorder.store).persist(nonFatalEvent, eventData.key, this.flag);
                return;
            case 2:
                EventServiceImpl.a((EventServiceImpl) this.target, (String) this.detail, (Map) this.value, this.flag);
                return;
            case 3:
                MaxAdExpirationListener maxAdExpirationListener = (MaxAdExpirationListener) this.target;
                MaxAd maxAd = (MaxAd) this.value;
                MaxAd maxAd2 = (MaxAd) this.detail;
                x2_2.H(this.flag, maxAdExpirationListener, maxAd, maxAd2);
                return;
            case 4:
                MaxRewardedAdListener maxRewardedAdListener = (MaxRewardedAdListener) this.target;
                MaxAd maxAd3 = (MaxAd) this.value;
                MaxReward maxReward = (MaxReward) this.detail;
                x2_2.d(this.flag, maxRewardedAdListener, maxAd3, maxReward);
                return;
            case 5:
                MaxNativeAdListener maxNativeAdListener = (MaxNativeAdListener) this.target;
                // Here detail holds the String and value holds the MaxError, which matches the
                // field layout of the String-and-MaxError constructor.
                String str = (String) this.detail;
                MaxError maxError = (MaxError) this.value;
                x2_2.J(this.flag, maxNativeAdListener, str, maxError);
                return;
            case 6:
                MaxAdListener maxAdListener = (MaxAdListener) this.target;
                MaxAd maxAd4 = (MaxAd) this.value;
                MaxError maxError2 = (MaxError) this.detail;
                x2_2.G(this.flag, maxAdListener, maxAd4, maxError2);
                return;
            case 7:
                MaxNativeAdListener maxNativeAdListener2 = (MaxNativeAdListener) this.target;
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) this.value;
                MaxAd maxAd5 = (MaxAd) this.detail;
                x2_2.K(this.flag, maxNativeAdListener2, maxNativeAdView, maxAd5);
                return;
            case 8:
                MaxAdListener maxAdListener2 = (MaxAdListener) this.target;
                String str2 = (String) this.detail;
                MaxError maxError3 = (MaxError) this.value;
                x2_2.p(this.flag, maxAdListener2, str2, maxError3);
                return;
            default:
                ExpoImageViewWrapper.a((ExpoImageViewWrapper) this.target, this.flag, (DiscoveryCallbackImpl) this.value, (Drawable) this.detail);
                return;
        }
    }

    /**
     * Fixes kind at 2. The String goes to detail and the Map goes to value, which is the layout
     * case 2 reads back.
     */
    public MultiTaskRunnable(EventServiceImpl eventServiceImpl, String str, Map map, boolean flag) {
        this.kind = 2;
        this.target = eventServiceImpl;
        this.detail = str;
        this.value = map;
        this.flag = flag;
    }

    /**
     * Uses kind 9, which has no case of its own, so run reaches the default branch that calls
     * ExpoImageViewWrapper.a.
     */
    public MultiTaskRunnable(ExpoImageViewWrapper expoImageViewWrapper, boolean flag, DiscoveryCallbackImpl discoveryCallbackImpl, Drawable drawable) {
        this.kind = 9;
        this.target = expoImageViewWrapper;
        this.flag = flag;
        this.value = discoveryCallbackImpl;
        this.detail = drawable;
    }

    /**
     * Sets the same fields as the first constructor, but takes the boolean last instead of first.
     */
    public MultiTaskRunnable(Object target, Object value, Object detail, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.detail = detail;
        this.flag = flag;
    }

    /**
     * Stores the String in detail and the MaxError in value, the order that cases 5 and 8 read.
     * Pairing it with another kind would cast mismatched fields.
     */
    public MultiTaskRunnable(boolean flag, Object target, String str, MaxError maxError, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.detail = str;
        this.value = maxError;
    }
}
