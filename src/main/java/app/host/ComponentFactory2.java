/*
 * Acts as a single implementation of several callback and provider interfaces, with the int kind
 * chosen at construction deciding what the switches return. As a Provider it builds a React view
 * manager per kind, using feature flags to pick between two managers for kinds 8 and 15; any
 * unlisted kind instead yields a Boolean from a hardware bitmap probe. The create method picks one
 * of two scheduled executors by kind, while the remaining methods delegate to library helpers or
 * do nothing, regardless of kind.
 */
package app.host;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import app.callbacks2.Callback;
import app.callbacks2.CallbackRegistry;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.InspectorTracing;
import com.facebook.react.uimanager.UIConstantsProviderBinding;
import com.facebook.react.uimanager.UIManagerModuleConstants;
import com.facebook.react.views.drawer.ReactDrawerLayoutManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollContainerViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollViewManager;
import com.facebook.react.views.scroll.ReactNestedScrollViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.facebook.react.views.switchview.ReactSwitchManager;
import com.facebook.react.views.text.PreparedLayoutTextViewManager;
import com.facebook.react.views.text.ReactTextViewManager;
import com.facebook.react.views.text.SelectableTextViewManager;
import com.facebook.react.views.textinput.ReactTextInputManager;
import com.facebook.react.views.unimplementedview.ReactUnimplementedViewManager;
import com.facebook.react.views.view.ReactViewManager;
import com.facebook.react.views.virtual.view.ReactVirtualViewManager;
import com.google.firebase.concurrent.ExecutorLazies;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import factories.InstanceFactory;
import failures.FailureListener;
import flags.FlagReader;
import flags.Flags;
import hostconfig.HostConfig;
import maps.MapUtils;
import storage.AddressScreenArgs;
import suppliers.ValueSupplier;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import kotlin.Pair;

public final class ComponentFactory2 implements TracingStateListener, UIConstantsProviderBinding.DefaultEventTypesProvider, Provider,
      com.vungle.ads.internal.util.n, ValueSupplier, CallbackRegistry, FailureListener, InstanceFactory {
   public final int kind;

   public ComponentFactory2(int kind) {
      this.kind = kind;
   }

   /**
    * The config argument is not stored; kind 0 reaches the default branch of both create and get.
    */
   public ComponentFactory2(HostConfig config) {
      this.kind = 0;
   }

   /**
    * Delegates stream creation wholly to the library helper; kind is not consulted.
    */
   @Override
   public ObjectInputStream a(InputStream inputStream) throws IOException {
      return com.vungle.ads.internal.util.o.a(inputStream);
   }

   @Override
   public Object create(AddressScreenArgs args) {
      switch (this.kind) {
         // Kind 28 selects ExecutorLazies.a; every other kind, including 0 from the config
         // constructor, selects ExecutorLazies.c.
         case 28:
            return (ScheduledExecutorService)ExecutorLazies.a.get();
         default:
            return (ScheduledExecutorService)ExecutorLazies.c.get();
      }
   }

   @Override
   public void register(Callback listener) {
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 6:
            return new ReactProgressBarViewManager();
         case 7:
            return new ReactSafeAreaViewManager();
         case 8:
            // The flag is read on each call rather than cached, choosing the nested scroll view
            // manager when it is set.
            return ((FlagReader)Flags.reader).useNestedScrollViewAndroid()
                  ? new ReactNestedScrollViewManager() : new ReactScrollViewManager();
         case 9:
            return new ReactSwitchManager();
         case 10:
            return new SwipeRefreshLayoutManager();
         case 11:
            return new ReactImageManager();
         case 12:
            return new ReactModalHostManager();
         case 13:
            return new ReactDrawerLayoutManager();
         case 14:
            return new ReactTextInputManager();
         case 15:
            // Returns the prepared-layout text manager when that flag is on, otherwise the plain
            // text view manager.
            return Flags.preparedTextLayoutEnabled() ? new PreparedLayoutTextViewManager()
                  : new ReactTextViewManager();
         case 16:
            return new SelectableTextViewManager();
         case 17:
            return new ReactViewManager();
         case 18:
            return new ReactVirtualViewManager();
         case 19:
            return new ReactUnimplementedViewManager();
         case 20:
            return new ReactHorizontalScrollViewManager();
         case 21:
            return new ReactHorizontalScrollContainerViewManager();
         case 25:
            return new RNGestureHandlerRootViewManager();
         case 26:
            return new RNGestureHandlerButtonViewManager();
         // Kinds 0 to 5, 22 to 24, 27, 28 and any other unlisted value land here and return a
         // Boolean rather than a view manager, so callers using such kinds must expect that type.
         default: {
            // On API 34, the workaround is needed when copying a bitmap to a hardware bitmap fails.
            int sdk = Build.VERSION.SDK_INT;
            // Stays false on every API level other than 34, so the probe runs only there.
            boolean needsWorkaround = false;
            if (sdk == 34) {
               // Example: on API 34 a 1x1 ALPHA_8 bitmap is copied to HARDWARE; if that copy
               // returns null, needsWorkaround becomes true, otherwise it stays false.
               Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
               Bitmap hardwareCopy = probe.copy(Bitmap.Config.HARDWARE, false);
               // The probe is freed right after copying; the hardware copy is kept until after
               // logging and is recycled only when it was created.
               probe.recycle();
               if (hardwareCopy == null) {
                  needsWorkaround = true;
               }
               // Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is
               // enabled for this tag.
               if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                  Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
               }
               if (hardwareCopy != null) {
                  hardwareCopy.recycle();
               }
            }
            return needsWorkaround;
         }
      }
   }

   @Override
   public NativeMap getDefaultEventTypes() {
      // The map always holds exactly these two keys, with values taken from UIManagerModuleConstants.
      Pair[] pairs = new Pair[]{new Pair<>("bubblingEventTypes", UIManagerModuleConstants.bubblingEventTypeConstants), new Pair<>("directEventTypes", UIManagerModuleConstants.directEventTypeConstants)};
      // The pairs become a map through MapUtils.mapOf, which is then converted into a NativeMap.
      return Arguments.makeNativeMap(MapUtils.mapOf(pairs));
   }

   @Override
   public void onStateChanged(TracingState tracingState, boolean isTracing) {
      // Forwards the tracing state and flag unchanged, passing null as the first argument.
      InspectorTracing.b(null, tracingState, isTracing);
   }

   @Override
   public void onFailure(Exception e) {
   }
}
