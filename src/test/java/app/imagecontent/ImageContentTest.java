/*
 * Checks image-module callbacks, Glide downsample strategies and two static lookup values. A
 * context wrapper records component callback registrations so that ModuleCallback's selectors can
 * be observed: 0 and 1 set and clear isActive, 2 registers the shared
 * ComponentCallbacksHolder.callbacks, and 3 unregisters it. Both strategies return a scale of 1,
 * and CachingSpanLookup copies the first source size it sees into its DiscoveryCallbackImpl.
 */
package app.imagecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.ContextWrapper;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import expo.modules.image.enums.ContentFit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageContentTest {
    /** An app context that notes which component callbacks it holds. */
    static final class CallbacksContext extends ContextWrapper {
        /**
         * Registrations are kept in call order. remove drops the first matching entry, so an
         * unregister that pairs with a register empties the list.
         */
        final List<ComponentCallbacks> registered = new ArrayList<>();

        CallbacksContext(Application app) {
            super(app);
        }

        @Override
        public void registerComponentCallbacks(ComponentCallbacks callback) {
            registered.add(callback);
        }

        @Override
        public void unregisterComponentCallbacks(ComponentCallbacks callback) {
            registered.remove(callback);
        }
    }

    @Test
    public void moduleCallbacksToggleTheModuleAndTheSharedComponentCallbacks() {
        CallbacksContext context = new CallbacksContext(RuntimeEnvironment.getApplication());
        ConfigureSuccess module = new ConfigureSuccess(new Xe.a_2.AppContext(new Xe.a_2.ContextHolder(context)));
        new ModuleCallback(module, 0).invoke();
        assertTrue(module.isActive);
        new ModuleCallback(module, 1).invoke();
        assertFalse(module.isActive);
        new ModuleCallback(module, 2).invoke();
        // Selector 2 registers exactly one callbacks object: the shared instance, compared by
        // identity.
        assertEquals(1, context.registered.size());
        assertTrue(context.registered.get(0) == ComponentCallbacksHolder.callbacks);
        new ModuleCallback(module, 3).invoke();
        assertTrue(context.registered.isEmpty());

        // Without a context nothing is registered, and the call still returns.
        ConfigureSuccess detached = new ConfigureSuccess(new Xe.a_2.AppContext(new Xe.a_2.ContextHolder(null)));
        assertEquals(kotlin.Unit.INSTANCE, new ModuleCallback(detached, 2).invoke());
    }

    @Test
    public void downsampleStrategiesKeepScaleOneAndRecordTheFirstSource() {
        DownsampleStrategy full = FullSpanLookup.instance;
        // A scale of 1.0 for a 4000×3000 source and a 400×300 target means no downsampling.
        // QUALITY rounding lets Glide pick the smaller sample size, which keeps more pixels.
        assertEquals(1.0f, full.getScaleFactor(4000, 3000, 400, 300), 0f);
        assertEquals(DownsampleStrategy.SampleSizeRounding.QUALITY, full.getSampleSizeRounding(4000, 3000, 400, 300));

        DiscoveryCallbackImpl layout = new DiscoveryCallbackImpl();
        CachingSpanLookup caching = new CachingSpanLookup(layout);
        assertEquals(1.0f, caching.getScaleFactor(1200, 800, 100, 100), 0f);
        // A second call with 640×480 does not overwrite the stored 1200×800, so only the first
        // source is kept.
        caching.getScaleFactor(640, 480, 100, 100);
        assertEquals(1200, layout.sourceWidth);
        assertEquals(800, layout.sourceHeight);
        // Two instances wrapping different DiscoveryCallbackImpl objects are still equal, so
        // equality ignores the wrapped object; the hash code is the fixed value checked below.
        assertEquals(caching, new CachingSpanLookup(new DiscoveryCallbackImpl()));
        assertEquals(302008237, caching.hashCode());
        assertNotEquals(caching, full);

        // Glide reads the chosen strategy through its option.
        Options options = new Options().set(DownsampleStrategy.OPTION, caching);
        assertTrue(options.get(DownsampleStrategy.OPTION) == caching);
    }

    @Test
    public void tintOptionAndContentFitMap() {
        // Glide compares options by key, so this confirms the tint option is a memory option keyed
        // ExpoTintColor.
        assertEquals(com.bumptech.glide.load.Option.memory("ExpoTintColor"), TintColorHolder.tintColor);
        // Contain, Cover and ScaleDown map to cases 1, 2 and 3. Fill has no entry and reads 0, so
        // a switch on it takes the default branch.
        int[] map = ContentFitSwitchMap.$SwitchMap$expo$modules$image$enums$ContentFit;
        assertEquals(1, map[ContentFit.Contain.ordinal()]);
        assertEquals(2, map[ContentFit.Cover.ordinal()]);
        assertEquals(3, map[ContentFit.ScaleDown.ordinal()]);
        assertEquals(0, map[ContentFit.Fill.ordinal()]);
    }
}
