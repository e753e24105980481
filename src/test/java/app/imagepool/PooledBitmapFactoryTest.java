/*
 * Checks that PooledBitmapFactory hands out bitmaps inside closeable references backed by a
 * BitmapPool. Closing a reference returns its bitmap to the pool, and a later, smaller request
 * gets that same object back, resized and given the new config. The leak handler records every
 * reference it is told about, so an empty list at the end shows no leak was reported while the
 * test ran.
 */
package app.imagepool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

import com.facebook.common.references.CloseableReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PooledBitmapFactoryTest {
    @Test
    public void aPooledBitmapIsReconfiguredAndGoesBackToThePoolOnClose() {
        List<Object> leaks = new ArrayList<>();
        BitmapPool pool = new BitmapPool();
        // Reported references go into leaks; requiresStacktrace returning false asks the reference
        // library not to capture a stack trace for each reference.
        PooledBitmapFactory factory = new PooledBitmapFactory(pool, new ReferenceFactory(new CloseableReference.LeakHandler() {
            @Override
            public void reportLeak(com.facebook.common.references.SharedReference<Object> reference, Throwable stackTrace) {
                leaks.add(reference);
            }

            @Override
            public boolean requiresStacktrace() {
                return false;
            }
        }));

        // 30 x 20 pixels at ARGB_8888, 4 bytes each, is the 2400 bytes the later request must fit
        // inside.
        CloseableReference<Bitmap> first = factory.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        Bitmap bitmap = first.get();
        assertEquals(30, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        first.close();
        // Closing the only reference invalidates it and frees the bitmap in the pool for the next
        // request.
        assertFalse(first.isValid());

        // The released bitmap (2400 bytes) serves a smaller request, reconfigured to it.
        CloseableReference<Bitmap> second = factory.createBitmap(10, 10, Bitmap.Config.RGB_565);
        // assertSame shows reuse rather than a new allocation: 10 x 10 at RGB_565, 2 bytes per
        // pixel, needs 200 bytes, well within 2400.
        assertSame(bitmap, second.get());
        assertEquals(10, second.get().getWidth());
        assertEquals(Bitmap.Config.RGB_565, second.get().getConfig());
        assertEquals(0, leaks.size());
    }
}
