/*
 * Defers one of many small actions as a Runnable, with kind choosing the action and target the
 * object it acts on. Each case casts target to the type that its kind expects, so a mismatched
 * pair fails with ClassCastException only when the runnable runs. Kinds 0 to 28 have their own
 * cases, and every higher or negative kind runs NavigationEffectBlock.execute. Some cases keep
 * one-shot flags, and others take a snapshot under locks, so running the same runnable again does
 * not repeat work already done.
 */
package app.payments.flows;

import app.aderror.AdError;
import app.aderror.AdErrorCode;
import app.adtoken.TokenFetcher;
import app.adtoken.TokenListener;
import app.choreography.CallbackQueue;
import app.choreography.FrameChoreographer;
import app.discovery.DiscoveryCallbackImpl;
import app.discovery.DiscoveryClient;
import app.discovery.DiscoveryResolver;
import app.discovery.DiscoveryScanner;
import app.discovery.DiscoverySession;
import app.discovery.InlineContentLambda;
import app.dispatch.ConfigureResponse;
import app.display.WindowHelper;
import app.features.FeatureFlags;
import app.host.ApiCallRepository;
import app.host.HostRootView;
import app.inline.InlineContentHost;
import app.dispatch3.SwitchedLambda;
import app.metadata.AddressScreenArgs;
import app.metastore.KeyValueStore;
import app.metastore.MetadataStore;
import app.navigation.NavigationEffectBlock;
import app.overlay.OverlayView;
import app.reactdelegate.HostActivityDelegate;
import app.reactdelegate.HostDelegate;
import app.reactdelegate.HostHandle;
import app.reactdelegate.InstanceManager;
import app.reactdelegate.LegacyHostDelegate;
import app.resource.ResourceCallback;
import app.screens.ScreenContainer;
import app.screens.ScreenCoordinator;
import app.screens.ScreenFragment;
import app.screens.ScreenHolder;
import app.taskimpl.TaskQueue;
import app.tasks.TaskSource;
import app.events2.FocusableView;
import app.timing.TimingController;
import app.timing.TimingScheduler;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.gms.internal.measurement.E1_2;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.rnscreens.NativeProxy;

import expo.modules.video.VideoView;
import expo.modules.webview.DomWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SwitchedLambda lambda = (SwitchedLambda) target;
                lambda.invoke();
                return;
            }
            case 1: {
                VideoView view = (VideoView) target;
                VideoView.a(view);
                return;
            }
            case 2: {
                com.vungle.ads.internal.omsdk.c_2 manager = (com.vungle.ads.internal.omsdk.c_2) target;
                com.vungle.ads.internal.omsdk.c_2.a(manager);
                return;
            }
            case 3: {
                ReactInstance instance = (ReactInstance) target;
                int i = ReactInstance.h;
                com.bumptech.glide.e.e("initializeEagerTurboModules");
                TurboModuleManager turboModuleManager = instance.b;
                // Creates every TurboModule listed for eager initialization right away; getModule
                // is called for each name only for that side effect, and its return value is
                // dropped.
                for (String name : turboModuleManager.getEagerInitModuleNames()) {
                    turboModuleManager.getModule(name);
                }
                // Ends the innermost trace section open on this thread, so this must run on the
                // thread where that section began.
                Trace.endSection();
                return;
            }
            case 4: {
                ApiCallRepository repository = (ApiCallRepository) target;
                HostRootView reactRootView = (HostRootView) repository.viewRef.get();
                // Does nothing when viewRef holds no view; otherwise the root view is emptied and
                // its id is reset.
                if (reactRootView != null) {
                    reactRootView.removeAllViews();
                    // -1 is View.NO_ID.
                    reactRootView.setId(-1);
                    return;
                }
                return;
            }
            case 5: {
                com.vungle.ads.internal.ui.x adView = (com.vungle.ads.internal.ui.x) target;
                com.vungle.ads.internal.ui.x.a(true, adView);
                return;
            }
            case 6: {
                TokenFetcher fetcher = (TokenFetcher) target;
                // Each registered listener gets its own AdError carrying TOKEN_TIMEOUT, and an
                // empty list sends nothing.
                for (TokenListener listener : (ArrayList<TokenListener>) fetcher.listeners) {
                    AdError adError = new AdError(AdErrorCode.TOKEN_TIMEOUT);
                    listener.onError(adError);
                }
                return;
            }
            case 7: {
                com.vungle.ads.internal.ui.view.g adContainer = (com.vungle.ads.internal.ui.view.g) target;
                com.vungle.ads.internal.ui.view.g.a(adContainer);
                return;
            }
            case 8: {
                DomWebView webView = (DomWebView) target;
                DomWebView.a(webView);
                return;
            }
            case 9: {
                TimingController controller = (TimingController) target;
                // Throws unless run on the UI thread, and it does so before the flag is touched.
                UiThreadUtil.assertOnUiThread();
                controller.frameCallback.stopped = true;
                return;
            }
            case 10: {
                TimingScheduler scheduler = (TimingScheduler) target;
                // The scheduled flag makes this post at most once until it is cleared elsewhere; a
                // second run returns here.
                if (scheduler.scheduled) {
                    return;
                }
                scheduler.scheduled = true;
                FrameChoreographer choreographer = FrameChoreographer.instance;
                // A missing choreographer instance is treated as an error, not a silent skip.
                if (choreographer == null) {
                    throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                }
                // The owner's frame callback goes on the TIMERS_EVENTS queue.
                choreographer.postFrameCallback(CallbackQueue.TIMERS_EVENTS, scheduler.owner.frameCallback);
                return;
            }
            case 11: {
                DiscoverySession session = (DiscoverySession) target;
                session.refresh();
                return;
            }
            case 12: {
                DiscoveryClient client = (DiscoveryClient) target;
                client.reconnect();
                return;
            }
            case 13: {
                DiscoveryScanner scanner = (DiscoveryScanner) target;
                scanner.stop(false);
                return;
            }
            case 14: {
                DiscoveryResolver resolver = (DiscoveryResolver) target;
                resolver.stop(false);
                return;
            }
            case 15: {
                DiscoveryCallbackImpl discoveryCallbackImpl = (DiscoveryCallbackImpl) target;
                discoveryCallbackImpl.refresh();
                return;
            }
            case 16: {
                HostActivityDelegate hostProxy = (HostActivityDelegate) target;
                // The component name and launch options are read first, before any window setup or
                // delegate creation.
                String mainComponentName = hostProxy.getMainComponentName();
                Bundle initialProps = hostProxy.composeLaunchOptions();
                Activity activity = hostProxy.activity;
                // Window setup is skipped when there is no activity or it has no window yet, but
                // the delegate below is still built.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);
                        // Wide color gamut is applied only on API 26 and later, and only when the
                        // delegate asks for it.
                        if (Build.VERSION.SDK_INT >= 26 && hostProxy.isWideColorGamutEnabled()) {
                            WindowHelper.applyWideColorGamut(window);
                        }
                    }
                }
                // The feature flag picks which delegate type is built, and both types get the same
                // initial props.
                if (FeatureFlags.useReactHost()) {
                    hostProxy.reactDelegate = new HostDelegate(hostProxy.getPlainActivity(), hostProxy.getReactHost(), initialProps);
                } else {
                    hostProxy.reactDelegate = new LegacyHostDelegate(hostProxy, hostProxy.getPlainActivity(),
                            hostProxy.getReactNativeHost(), initialProps, hostProxy.isFabricEnabled());
                }
                // The delegate is assigned before loadApp runs, and a null component name skips
                // loading entirely.
                if (mainComponentName != null) {
                    hostProxy.loadApp(mainComponentName);
                    return;
                }
                return;
            }
            case 17: {
                HostDelegate delegate = (HostDelegate) target;
                HostHandle handle = delegate.host;
                // Recreation happens only when the host is ready and has an instance manager, and
                // each later read of delegate.host is null-checked again.
                if (handle != null && handle.isReady()) {
                    HostHandle subject = delegate.host;
                    if ((subject != null ? subject.getInstanceManager() : null) != null) {
                        HostHandle subject2 = delegate.host;
                        if (subject2 != null) {
                            InstanceManager manager = subject2.getInstanceManager();
                            if (manager != null) {
                                E1_2.c(manager.creationParams, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                                manager.recreateContext();
                            }
                        }
                    }
                }
                return;
            }
            case 18: {
                RNGestureHandlerModule.a((RNGestureHandlerModule) target);
                return;
            }
            case 19: {
                InlineContentHost host = (InlineContentHost) target;
                InlineContentLambda content = host.content;
                // Only content in state 2 is stopped and then reset; content in any other state,
                // or no content at all, is left alone.
                if (content != null && content.state == 2) {
                    content.stop(false);
                    content.reset();
                    return;
                }
                return;
            }
            case 20: {
                SimpleSettableFuture simpleSettableFuture = (SimpleSettableFuture) target;
                MessageQueueThreadImpl.Companion.a(simpleSettableFuture);
                return;
            }
            case 21: {
                com.google.firebase.messaging.t messagingTask = (com.google.firebase.messaging.t) target;
                TaskSource subjectSuspendProvider = (TaskSource) messagingTask.g_2;
                // The task is wrapped in a ResourceCallback of kind 14 and queued on the task's
                // TaskQueue instead of being run here.
                ResourceCallback callback = new ResourceCallback(messagingTask, 14);
                ((TaskQueue) subjectSuspendProvider).enqueue(callback);
                return;
            }
            case 22: {
                ScreenContainer navigatorMap = (ScreenContainer) target;
                ConcurrentHashMap concurrentHashMap = NativeProxy.a;
                // The handled flag is set before performUpdate, so later runs return early and the
                // update happens once.
                if (navigatorMap.handled) {
                    return;
                }
                navigatorMap.handled = true;
                navigatorMap.performUpdate(navigatorMap);
                return;
            }
            case 23: {
                ScreenCoordinator refreshLifecycle = (ScreenCoordinator) target;
                refreshLifecycle.update();
                return;
            }
            case 24: {
                ScreenHolder holder = (ScreenHolder) target;
                // holder is cast to ScreenFragment, and its screen view is moved to the top of its
                // parent's drawing order.
                if (holder != null) {
                    ((ScreenFragment) holder).getScreenView().bringToFront();
                    return;
                }
                return;
            }
            case 25: {
                AddressScreenArgs args = (AddressScreenArgs) target;
                String apiKey = null;
                boolean shouldSend = false;
                synchronized ((AtomicMarkableReference) args.pendingValue) {
                    // The check, the read and the unmarking happen under one lock on the
                    // reference, so only one run claims a given marked value. The value itself
                    // stays in place and only the mark is cleared. For example, a marked "k" is
                    // written once, and a second run finds it unmarked and writes nothing.
                    if (((AtomicMarkableReference) args.pendingValue).isMarked()) {
                        apiKey = (String) ((AtomicMarkableReference) args.pendingValue).getReference();
                        ((AtomicMarkableReference) args.pendingValue).set(apiKey, false);
                        shouldSend = true;
                    }
                }
                // The store write happens after the lock is released.
                if (shouldSend) {
                    ((MetadataStore) args.store).writeValue((String) args.sessionId, apiKey);
                    return;
                }
                return;
            }
            case 26: {
                // pendingWrite is cleared first, before the marked keys are checked and copied.
                ConfigureResponse configureResponse = (ConfigureResponse) target;
                ((AtomicReference) configureResponse.pendingWrite).set(null);
                Map newJsKey = null;
                synchronized (configureResponse) {
                    if (((AtomicMarkableReference) configureResponse.keys).isMarked()) {
                        KeyValueStore dsn = (KeyValueStore) ((AtomicMarkableReference) configureResponse.keys).getReference();
                        // The store's map is copied under the store's own lock and wrapped as
                        // unmodifiable, so the write below sees a fixed snapshot. Then the mark is
                        // cleared while the same store reference is kept.
                        synchronized (dsn) {
                            Map map = new HashMap(dsn.values);
                            newJsKey = Collections.unmodifiableMap(map);
                        }
                        ((AtomicMarkableReference) configureResponse.keys).set((KeyValueStore) ((AtomicMarkableReference) configureResponse.keys).getReference(), false);
                    }
                }
                // Null here means the keys were not marked, while a marked store with an empty map
                // is still written.
                if (newJsKey == null) {
                    return;
                }
                // All values in the snapshot are written for the owner's session using the
                // response's dispatcher.
                AddressScreenArgs owner = (AddressScreenArgs) configureResponse.owner;
                ((MetadataStore) owner.store).writeValues((String) owner.sessionId, newJsKey, configureResponse.dispatcher);
                return;
            }
            case 27: {
                View view = (EditText) target;
                // Views that implement FocusableView take focus through acquireFocus, plain views
                // use requestFocus, and a null target does nothing.
                if (!(view instanceof FocusableView)) {
                    if (view != null) {
                        view.requestFocus();
                        return;
                    }
                    return;
                } else {
                    FocusableView focusAware = (FocusableView) view;
                    focusAware.acquireFocus();
                    return;
                }
            }
            case 28: {
                OverlayView overlay = (OverlayView) target;
                if (overlay != null) {
                    ViewParent viewParent = overlay.getParent();
                    // The overlay is removed only when its parent is a ViewGroup; an overlay that
                    // is detached or null is left as is.
                    if (viewParent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) viewParent;
                        if (viewGroup != null) {
                            viewGroup.removeView(overlay);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            }
            default: {
                // Every kind not matched above lands here.
                NavigationEffectBlock effectBlock = (NavigationEffectBlock) target;
                NavigationEffectBlock.execute(effectBlock);
                return;
            }
        }
    }
}
