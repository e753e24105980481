/*
 * Round-trips payment option types and insets through an Android Parcel and compares each copy
 * with its original. The DefaultOption singleton must come back as the same instance.
 * SharedPaymentToken must compare equal with or without SellerDetails. Insets2 must keep all four
 * values and print them in start, top, end, bottom order.
 */
package app.repository2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentOptionParcelTest {
    /**
     * Writes the value, rewinds to position 0 so the creator reads from the start, then recycles
     * the parcel. Without the rewind, createFromParcel would start reading after the written data.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void optionsAndInsetsSurviveAParcelRoundTrip() {
        assertSame(DefaultOption.INSTANCE, roundTrip(DefaultOption.INSTANCE, DefaultOption.CREATOR));
        SharedPaymentToken token = new SharedPaymentToken(new SellerDetails("Corner shop"));
        assertEquals(token, roundTrip(token, SharedPaymentToken.CREATOR));
        SharedPaymentToken noSeller = new SharedPaymentToken(null);
        assertEquals(noSeller, roundTrip(noSeller, SharedPaymentToken.CREATOR));
        assertNotEquals(token, noSeller);
        Insets2 insets = new Insets2(1f, 2f, 3f, 4f);
        assertEquals(insets, roundTrip(insets, Insets2.CREATOR));
        assertEquals("Insets(startDp=1.0, topDp=2.0, endDp=3.0, bottomDp=4.0)", insets.toString());
        // The default insets and the theme insets are expected to be equal values.
        assertEquals(Insets2.Companion.getDefaultInsets(), Insets2.Companion.getThemeInsets());
    }
}
