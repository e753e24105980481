/*
 * Supplies values on demand through one Function0 whose invoke switches on the code c, which is
 * fixed at construction, so a given instance always takes the same branch. Most branches return a
 * fixed default: null, a shared constant, a new state holder or a string. A few probe the device:
 * they try to load window-extension components and fall back when these are missing, or they look
 * up a StaticLayout.Builder method by reflection. One branch throws IllegalStateException and
 * another throws null. Codes outside 0 to 28 fall to the default branch.
 */
package androidx.activity.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.text.StaticLayout;
import android.util.Log;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.graphics.ColorKt;
import composevalues.BoxedValues;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import config.ConfigureEmpty;

import com.facebook.react.bridge.UiThreadUtil;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import random.RandomSource;

import java.util.HashMap;

public final class e implements Function0 {
    /**
     * The field is final, so the branch chosen at construction never changes; the int constructor
     * accepts any value.
     */
    public final int c;

    public e(int i) {
        this.c = i;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                Object i = LocalFullyDrawnReporterOwner.INSTANCE;
                return null;
            case 1:
                Object dynamicProvidableCompositionLocal = LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            case 2:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647, which is exactly Integer.MAX_VALUE, with no overflow.
                return Integer.valueOf(RandomSource.INSTANCE.getRandom().nextInt(2147418112) + 65536);
            case 3:
                int metricsReporter = TransitionKt.AnimationDebugDurationScale;
                // The executor runs each scheduled block at once on the calling thread instead of
                // posting it elsewhere.
                SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver((Function1<Function0<kotlin.Unit>, kotlin.Unit>) block -> block.invoke());
                // The observer is started before it is returned, so the caller receives one that
                // is already listening for snapshot changes.
                snapshotStateObserver.start();
                return snapshotStateObserver;
            case 4:
                return null;
            case 5:
                Object lazyListMeasureResult = LazyListState.Companion;
                // Starts at first visible item index 0 with scroll offset 0.
                return new LazyListState(0, 0);
            case 6:
                ProvidableCompositionLocal autofillHighlight = AutofillHighlightKt.getLocalAutofillHighlightBrush();
                return BoxedValues.solidColor(1308617531);
            case 7:
                ProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor();
                return null;
            case 8:
                // Codes 8 and 9 give the same value.
                return BoxedValues.intOffset(0L);
            case 9:
                return BoxedValues.intOffset(0L);
            case 10:
                ProvidableCompositionLocal textContextMenuProvider = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();
                return null;
            case 11:
                // Instances built with the DelegatingNode constructor carry this code, and
                // throwing null raises a NullPointerException.
                throw null;
            case 12:
                ProvidableCompositionLocal popupValue = ExposedDropdownMenuPopup_androidKt.getLocalPopupTestTag();
                return "DEFAULT_TEST_TAG";
            case 13:
                ProvidableCompositionLocal retainedValuesStore = LocalRetainedValuesStoreKt.getLocalRetainedValuesStore();
                // Returns the shared ForgetfulRetainedValuesStore singleton, the same object on
                // every call.
                return ForgetfulRetainedValuesStore.INSTANCE;
            case 14:
                Object compositionErrorContext = CompositionErrorContextKt.getLocalCompositionErrorContext();
                return null;
            case 15:
                ProvidableCompositionLocal inspectionTables = InspectionTablesKt.getLocalInspectionTables();
                return null;
            case 16:
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                // Unlike the nearby branches, this one has no default and always fails.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
            case 17:
                Object viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                return null;
            case 18:
                Object navigationEventDispatcherOwner = LocalNavigationEventDispatcherOwner.INSTANCE;
                return null;
            case 19:
                // The simple class name is used as the log tag if loading fails.
                String str = WindowAreaController.class.getSimpleName();
                Object obj = null;
                // Any Throwable while loading leaves obj null, which routes to the empty
                // controller below.
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader != null) {
                        obj = new SafeWindowAreaComponentProvider(classLoader).getWindowAreaComponent();
                    }
                } catch (Throwable throwable) {
                    // The failure is logged only in LOG verification mode; otherwise it is silent.
                    if (BuildConfig.INSTANCE.getVerificationMode() == VerificationMode.LOG) {
                        Log.d(str, "Failed to load WindowExtensions");
                    }
                }
                // All three conditions must hold for the real controller: SDK above 29, a loaded
                // component, and vendor level 3 or higher; for example, vendor level 2 on SDK 33
                // still gets EmptyWindowAreaControllerImpl.
                if (Build.VERSION.SDK_INT > 29 && obj != null && ExtensionsUtil.INSTANCE.getSafeVendorApiLevel() >= 3) {
                    WindowAreaControllerImpl windowAreaControllerImpl = new WindowAreaControllerImpl((androidx.window.extensions.area.WindowAreaComponent) obj);
                    new HashMap<>();
                    return windowAreaControllerImpl;
                }
                return new EmptyWindowAreaControllerImpl();
            case 20:
                Object trackerValue = WindowInfoTracker.Companion;
                // Stays null if the class loader is missing, no layout component loads, or
                // anything throws, so callers of this branch must accept null.
                Object backend = null;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    if (classLoader != null) {
                        // The provider and the backend each get a ConsumerAdapter over the same
                        // class loader that loaded WindowInfoTracker.
                        provider = new SafeWindowLayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader));
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getWindowLayoutComponent();
                        if (component != null) {
                            ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                            // Chooses the newest backend the vendor level allows: 9 or more gives
                            // Api9, 6 to 8 gives Api6, 2 to 5 gives Api2, exactly 1 gives Api1,
                            // and anything lower gives Api0; for example, level 7 gets Api6.
                            int extensionVersion = ExtensionsUtil.INSTANCE.getSafeVendorApiLevel();
                            if (extensionVersion >= 9) {
                                backend = new ExtensionWindowBackendApi9(component, adapter);
                            } else if (extensionVersion >= 6) {
                                backend = new ExtensionWindowBackendApi6(component, adapter);
                            } else if (extensionVersion >= 2) {
                                backend = new ExtensionWindowBackendApi2(component, adapter);
                            } else if (extensionVersion == 1) {
                                backend = new ExtensionWindowBackendApi1(component, adapter);
                            } else {
                                backend = new ExtensionWindowBackendApi0();
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Window extensions unavailable; no backend is returned
                }
                return backend;
            case 21:
                try {
                    // Returns the Method for setUseBoundsForWidth(boolean), or null where
                    // StaticLayout.Builder lacks it, because NoSuchMethodException is a
                    // ReflectiveOperationException.
                    return StaticLayout.Builder.class.getMethod("setUseBoundsForWidth", Boolean.TYPE);
                } catch (ReflectiveOperationException exception) {
                    return null;
                }
            case 22:
                int launcherValue = StripeBrowserLauncherActivity.l;
                // Returns a new ConfigureEmpty on every call rather than a shared instance.
                return new ConfigureEmpty();
            case 23:
                // Returns the Handler bound to the UI thread, from React Native's UiThreadUtil.
                return UiThreadUtil.getUiThreadHandler();
            case 24:
                // These last branches return what the named static factories produce, with no
                // further handling.
                return WebViewAdPlayer.g();
            case 25:
                return AppForegroundDurationObserver.a();
            case 26:
                return AppForegroundDurationObserver.b();
            case 27:
                return AccelerometerRepository.a();
            case 28:
                return HandleInvocationsFromAdViewer.H();
            default:
                // Negative codes and any code above 28 end here.
                return HandleInvocationsFromAdViewer.m();
        }
    }

    /**
     * Fixes the code at 11, so invoke on such an instance reaches the throw null branch.
     */
    public e(DelegatingNode node) {
        this.c = 11;
    }
}
