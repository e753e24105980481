/*
 * Covers ScreenUtils helpers against JavaOnlyMap, Android views and JSON, with Robolectric shadows
 * standing in for the native map classes. The map getters return a value only when the stored
 * entry has their own type, and null otherwise; the required getter throws on null. Pixel
 * conversions read density and scaledDensity from DisplayMetricsHolder, and colour channels
 * convert both ways between sRGB bytes and linear floats. The remaining tests cover child-name
 * validation, view visibility reasons, billing-detail parsing and a tap-and-pay token query that
 * answers through a callback.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.DisplayMetricsHolder;

import errors.StorageException;
import media.bridge.NativeMapShadows;
import model.Address;
import model.BillingDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Instrumenting the bridge and JNI packages lets the listed shadows replace the native-backed map
 * and loader classes, so maps can be used on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.facebook.react.bridge", "com.facebook.jni"}, shadows = {NativeMapShadows.ShadowHybridData.class,
        NativeMapShadows.ShadowJniLoader.class, NativeMapShadows.ShadowReadableNativeMap.class, NativeMapShadows.ShadowWritableNativeMap.class})
public class ScreenUtilsTest {

    @Test
    public void readableMapGettersTakeOnlyTheirOwnType() {
        JavaOnlyMap map = JavaOnlyMap.of("size", 12.5, "title", "Pay", "count", "12", "hidden", true, "none", null);
        assertEquals(12.5f, ScreenUtils.getOptionalFloat(map, "size"), 0f);
        // "count" holds the string "12", and a numeric-looking string is not converted, so the
        // float getter returns null.
        assertNull(ScreenUtils.getOptionalFloat(map, "count"));
        assertNull(ScreenUtils.getOptionalFloat(map, "missing"));
        assertEquals("Pay", ScreenUtils.getOptionalString(map, "title"));
        assertNull(ScreenUtils.getOptionalString(map, "size"));
        assertEquals(true, ScreenUtils.getOptionalBoolean(map, "hidden"));
        // An entry stored as null reads as absent, the same as a missing key.
        assertNull(ScreenUtils.getOptionalBoolean(map, "none"));
        assertEquals("Pay", ScreenUtils.getRequiredString(map, "title"));
        IllegalArgumentException missing =
                assertThrows(IllegalArgumentException.class, () -> ScreenUtils.getRequiredString(map, "none"));
        // The message prefixes the key with "[RNScreens]" and names it, here "none".
        assertEquals("[RNScreens] none property must not be null.", missing.getMessage());
        assertEquals("file:///a", ScreenUtils.getImageIconResourceUri(JavaOnlyMap.of("imageIconResource", JavaOnlyMap.of("uri", "file:///a"))));
        // The URI is read only from a nested map under "uri". A plain string stored at
        // imageIconResource gives null.
        assertNull(ScreenUtils.getImageIconResourceUri(JavaOnlyMap.of("imageIconResource", "file:///a")));
    }

    @Test
    public void dpAndSpFollowTheMetricsAndTheFontScaleCap() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2f;
        metrics.scaledDensity = 3f;
        DisplayMetricsHolder.setWindowDisplayMetrics(metrics);
        // With density 2, 10 dp is 20 px and 10 px is 5 dp. NaN passes through unchanged.
        assertEquals(20f, ScreenUtils.dpToPx(10f), 0.001f);
        assertEquals(5f, ScreenUtils.pxToDp(10f), 0.001f);
        assertEquals(Float.NaN, ScreenUtils.dpToPx(Float.NaN), 0f);
        // spToPx uses scaledDensity: 10 × 3 = 30.
        assertEquals(30f, ScreenUtils.spToPx(10.0), 0.001f);
        // With density 2 and scaledDensity 3, a cap of 1.2 gives 10 × 2 × 1.2 = 24, while a cap of
        // 0.5 gives the uncapped 10 × 3 = 30.
        assertEquals(24f, ScreenUtils.spToPxScaled(10f, 1.2f), 0.001f);
        assertEquals(30f, ScreenUtils.spToPxScaled(10f, 0.5f), 0.001f);
    }

    @Test
    public void srgbAndLinearConvertBothWays() {
        // These values follow the sRGB transfer curve. 10/255 ≈ 0.039 lies on the linear segment,
        // and 0.039 / 12.92 ≈ 0.003. 128/255 ≈ 0.502 gives ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
        assertEquals(0.003f, ScreenUtils.srgbToLinear(10), 0.0005f);
        assertEquals(0.216f, ScreenUtils.srgbToLinear(128), 0.001f);
        // 0.5 becomes 1.055 × 0.5^(1/2.4) − 0.055 ≈ 0.735, and × 255 ≈ 187.5, which rounds to 188.
        // Inputs outside 0 to 1 clamp to 0 and 255.
        assertEquals(188, ScreenUtils.linearToSrgb(0.5f));
        assertEquals(0, ScreenUtils.linearToSrgb(-1f));
        assertEquals(255, ScreenUtils.linearToSrgb(2f));
    }

    @Test
    public void childNamesMustBeOneSegment() throws Exception {
        // An ordinary file name passes without an exception.
        ScreenUtils.validateChildName("photo.jpg");
        // Empty, dot, dot-dot and names holding either slash kind are all refused with the same
        // message.
        for (String bad : new String[] {"", ".", "..", "a/b", "a\\b"}) {
            StorageException error = assertThrows(StorageException.class, () -> ScreenUtils.validateChildName(bad));
            assertEquals("child name must be a single path segment", error.getMessage());
        }
    }

    @Test
    public void visibilityReasonNamesTheFirstFailingCheck() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = new View(activity);
        // A view not yet in a window reports notAttached before any other check.
        assertEquals("notAttached", ScreenUtils.getViewVisibilityReason(view));
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        assertNull(ScreenUtils.getViewVisibilityReason(view));
        view.setAlpha(0f);
        assertEquals("viewAlphaZero", ScreenUtils.getViewVisibilityReason(view));
        view.setVisibility(View.INVISIBLE);
        // Alpha is still 0 here, yet viewInvisible is reported, so visibility is checked before
        // alpha; likewise GONE is reported ahead of INVISIBLE.
        assertEquals("viewInvisible", ScreenUtils.getViewVisibilityReason(view));
        view.setVisibility(View.GONE);
        assertEquals("viewGone", ScreenUtils.getViewVisibilityReason(view));
    }

    @Test
    public void billingDetailsFromJsonKeepAbsentAddressesNull() throws Exception {
        JSONObject json = new JSONObject()
                .put("email", "jenny@example.com")
                .put("name", "Jenny Rosen")
                .put("address", new JSONObject().put("city", "Berlin").put("country", "DE").put("postal_code", "10115"))
                .put("verified_address", "not an object")
                .put("verified_name", "Jenny R");
        BillingDetails details = ScreenUtils.parseBillingDetails(json);
        // The address keeps only city, country and postal code; its other fields stay null.
        assertEquals(new Address("Berlin", "DE", null, null, "10115", null), details.getAddress());
        assertEquals("jenny@example.com", details.getEmail());
        assertNull(details.getPhone());
        // verified_address holds a string rather than an object, so it parses to null instead of
        // failing.
        assertNull(details.getVerifiedAddress());
        assertEquals("Jenny R", details.getVerifiedName());
    }

    @Test
    public void tapAndPayWithoutPlayServicesAnswersFalse() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object[]> calls = new ArrayList<>();
        // The callback runs exactly once, synchronously, with false, null tokens and an error map.
        ScreenUtils.listTapAndPayTokens(activity, "visa", (ok, tokens, error) -> {
            calls.add(new Object[] {ok, tokens, error});
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(1, calls.size());
        assertFalse((Boolean) calls.get(0)[0]);
        assertNull(calls.get(0)[1]);
        assertTrue(calls.get(0)[2] instanceof ReadableMap);
    }
}
